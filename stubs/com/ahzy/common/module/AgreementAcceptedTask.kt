// Stand-in for the maker's common SDK: what runs once the user agreement is accepted. The SDK's
// sign-in, pay and ad services need no start-up here, so it goes on to the main screen.
package com.ahzy.common.module

import kotlinx.coroutines.CoroutineScope

class AgreementAcceptedTask(
    private val activity: AhzySplashActivity,
    private val onAccepted: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onAccepted?.invoke()
        if (!activity.isFinishing) activity.goMain()
    }
}
