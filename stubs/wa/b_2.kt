// Stand-in for the minified block of koin-android's androidContext(): r(module) declares the Android
// Context as a single, bound to Application too, as androidContext() does.
package wa

import android.app.Application
import android.content.Context
import org.koin.dsl.bind

class b_2(private val androidContext: Context) {
    fun r(module: hb.a_2) {
        module.module.single { androidContext } bind Application::class
    }
}
