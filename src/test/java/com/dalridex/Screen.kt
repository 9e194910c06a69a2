package com.dalridex

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import com.dalridex.room.WOWDatabase
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import java.io.File
import java.time.Duration

/** [view] and every view inside it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/**
 * Reads what an activity shows, in views and in Compose's semantics tree, and taps on it, the way
 * a person would: by the text on the screen.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
object Screen {
    /**
     * AndroidX keeps one view-model factory per process, holding the first Application it saw;
     * each test has a new Application, as a new process would, so the factory is made anew.
     * Call it after each test.
     */
    fun newProcess() {
        // The ended test's activities end and their windows close, as they would with its process. A
        // window left open takes the late results of that test's background work (images, cube settings)
        // and lays itself out while Robolectric sets up the next test, on a main thread with no
        // application yet, and fails that test.
        val global = WindowManagerGlobal.getInstance()
        val activities = global.windowViews.flatMap { views(it) }
            .mapNotNull { view -> generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ComponentActivity>().firstOrNull() }
        val instrumentation = ShadowInstrumentation.getInstrumentation()
        for (activity in activities.distinct()) {
            val state = activity.lifecycle.currentState
            if (state == Lifecycle.State.RESUMED) instrumentation.callActivityOnPause(activity)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            if (state != Lifecycle.State.DESTROYED) instrumentation.callActivityOnDestroy(activity)
        }
        for (window in global.windowViews) global.removeView(window, true)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // So is the app's database: the next test's Application opens its own. The old one is left
        // open: closing it here waits on a lock a background write of the ended test may hold.
        val database = WOWDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        database.set(null, null)
        // And Compose's main dispatcher: a frame or task it posted went with this test's looper, so it
        // is told that none is pending, or it would never post again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(ui, false)
    }

    /** Lets the main thread and the frame clock run for [millis] of the app's time. */
    fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Waits for work on other threads (timers, coroutines) for real time, then runs the main thread. */
    fun waitFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            advance(50)
        }
    }

    /** [node] and every node inside it. */
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Every Compose semantics node in the activity's window, laid out. */
    fun composeNodes(activity: Activity): List<SemanticsNode> =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap {
            // A device lays Compose out when it draws a frame; nothing draws here, so lay out first.
            it.measureAndLayoutForTest()
            nodes(it.semanticsOwner.unmergedRootSemanticsNode)
        }

    private fun text(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    private fun onScreen(activity: Activity, node: SemanticsNode): Boolean {
        val bounds = node.boundsInWindow
        return bounds.top < activity.window.decorView.height && bounds.bottom > 0 && bounds.width > 0
    }

    /** Every text the activity shows on the screen: its text views' and its Compose texts. */
    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } +
            composeNodes(activity).filter { onScreen(activity, it) }.mapNotNull { text(it) }

    /** Whether an element showing [label] (case ignored) lies inside the window. */
    fun isOnScreen(activity: Activity, label: String): Boolean =
        composeNodes(activity).any { text(it).equals(label, ignoreCase = true) && onScreen(activity, it) }

    /** Taps the element showing [label] (case ignored), or the nearest clickable element around it. */
    fun tap(activity: Activity, label: String) {
        val nodes = composeNodes(activity)
        val target = nodes.firstOrNull { text(it).equals(label, ignoreCase = true) }
        if (target != null) {
            var node: SemanticsNode? = target
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            checkNotNull(node) { "nothing to tap around '$label'" }.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            var view = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString().equals(label, true) }
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
        }
        advance(100)
    }

    /** Writes the screen as a PNG picture and as a list of the texts it shows. */
    fun capture(activity: Activity, folder: File) {
        folder.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(folder, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(folder, "screen.txt").writeText(
            "${activity.javaClass.name}\n" + texts(activity).joinToString("\n") { "  $it" } + "\n"
        )
    }
}
