/*
 * Builds a Handler whose messages are asynchronous where the platform allows, so sync barriers in
 * the looper's queue do not hold them. On first access the object wraps a main-looper handler in a
 * coroutine dispatcher. Any throwable raised while doing so is caught and turns into null.
 */
package app.ui.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The library's main-thread dispatcher type, built on the handler from [MainHandlerProvider.createMainHandler]. */
private typealias MainHandlerDispatcher = HandlerDispatcher

/**
 * asCoroutineDispatcher adapts the handler into a coroutine dispatcher that posts to that
 * handler's looper.
 */
private fun MainHandlerContext(handler: Handler): MainHandlerDispatcher = handler.asCoroutineDispatcher()

object MainHandlerProvider {
    @Volatile
    private var choreographer: Choreographer? = null

    // Runs once, on the first access to the object. A failure of reflection or of handler creation
    // is caught here and does not escape the initializer.
    init {
        val dispatcher: MainHandlerDispatcher? = try {
            Result.success(MainHandlerContext(createMainHandler(Looper.getMainLooper())))
        } catch (th: Throwable) {
            Result.failure(th)
        }.getOrNull()
    }

    /** Creates an asynchronous handler for [looper], falling back to a plain one when not available. */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // On API 28 and later, the static Handler.createAsync is called reflectively, so invoke
        // gets a null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            val invoke = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return invoke as Handler
        }
        // Below API 28, the code looks for the constructor that takes an async flag. If it is
        // missing, the fallback Handler posts ordinary synchronous messages.
        val declaredConstructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // A null callback and true for the async flag.
        return declaredConstructor.newInstance(looper, null, true)
    }
}
