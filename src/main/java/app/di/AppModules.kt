/*
 * Defines two Koin modules: one that registers ten view models, each built from one constructor
 * argument resolved by type, and one that lazily builds a single Retrofit-backed TestService.
 */
package app.di

import com.ralveza.speak.viewmodel.BlankViewModel
import com.ralveza.speak.viewmodel.ExamNoticeViewModel
import com.ralveza.speak.viewmodel.ExamPreviewViewModel
import com.ralveza.speak.viewmodel.ExamResultViewModel
import com.ralveza.speak.viewmodel.HistoryViewModel
import com.ralveza.speak.viewmodel.HomeViewModel
import com.ralveza.speak.viewmodel.MainViewModel
import com.ralveza.speak.viewmodel.MandarinExamViewModel
import com.ralveza.speak.viewmodel.MineViewModel
import com.ralveza.speak.viewmodel.VipViewModel
import api.TestService
import network.genRetrofitClient
import remote.RetrofitConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    /**
     * Exposes the module as a static field so Java code can read it without going through the
     * object instance.
     */
    @JvmField
    val viewModelModule: Module = module {
        // Each get() is resolved when the view model is requested, so creation fails unless a
        // matching definition is registered in a loaded module.
        viewModel { MainViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { HistoryViewModel(get()) }
        viewModel { ExamNoticeViewModel(get()) }
        viewModel { ExamPreviewViewModel(get()) }
        viewModel { MandarinExamViewModel(get()) }
        viewModel { ExamResultViewModel(get()) }
        viewModel { VipViewModel(get()) }
        viewModel { BlankViewModel(get()) }
    }

    @JvmField
    val serviceModule: Module = module {
        // Runs this block once, on first request; later lookups reuse the same client and service.
        single {
            val retrofitConfig = RetrofitConfig()

            val retrofitClient = retrofitConfig.genRetrofitClient(
                retrofitConfig.baseUrl
            )

            // Retrofit generates an implementation of the TestService interface.
            retrofitClient.create(TestService::class.java)
        }
    }
}
