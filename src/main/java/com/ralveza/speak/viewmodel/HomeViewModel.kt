/*
 * A view model that adds nothing to its base class.
 */
package com.ralveza.speak.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class HomeViewModel(app: Application) : AhzyViewModel(app)
