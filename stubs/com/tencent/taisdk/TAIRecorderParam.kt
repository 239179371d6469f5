// Stand-in for the TAI speech evaluation SDK: recorder settings (fragmenting and voice detection).
package com.tencent.taisdk

class TAIRecorderParam {
    @JvmField var fragSize = 1024
    @JvmField var fragEnable = false
    @JvmField var vadEnable = false
    @JvmField var vadInterval = 5000
}
