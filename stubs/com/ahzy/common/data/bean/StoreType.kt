// Stand-in for the maker's common SDK: the app store build an app is published for.
package com.ahzy.common.data.bean

enum class StoreType {
    TE, LangFlyDemo, DiceDemo, TestZyxftDemo, XinzhiTestHuawei, HuaweiShcq, HuaweiShjy, HuaweiHcjshy,
    HuaweiYdyhzy, HuaweiKkzy, HuaweiFcshsw, HuaweiBkkj, HuaweiClxtfw, HuaweiBjwry
}
