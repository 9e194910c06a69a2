/*
 * Every level method and each alias funnels into one private write. That method prints to Logcat
 * at the given priority and, once init has set the file, appends a timestamped line to it. Before
 * init, lines reach Logcat only.
 */
package logging

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's log: every line goes to Logcat and, once [init] has run, to a file in the app's
 * files folder, which the bug report attaches ([getLogFilePath]).
 */
object Logger {
    private const val FILE_NAME = "app.log"
    /**
     * SimpleDateFormat is not thread-safe, so it is used only inside write's synchronized block.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private var logFile: File? = null

    @JvmStatic
    fun init(context: Context) {
        logFile = File(context.filesDir, FILE_NAME)
    }

    /**
     * Before init this returns only the bare file name, not the path of an existing file.
     */
    @JvmStatic
    fun getLogFilePath(): String = logFile?.absolutePath ?: FILE_NAME

    @JvmStatic @JvmOverloads
    fun v(tag: String? = null, msg: String, t: Throwable? = null) = write(Log.VERBOSE, tag, msg, t)

    @JvmStatic @JvmOverloads
    fun d(tag: String? = null, msg: String, t: Throwable? = null) = write(Log.DEBUG, tag, msg, t)

    @JvmStatic @JvmOverloads
    fun i(tag: String? = null, msg: String, t: Throwable? = null) = write(Log.INFO, tag, msg, t)

    @JvmStatic @JvmOverloads
    fun w(tag: String? = null, msg: String, t: Throwable? = null) = write(Log.WARN, tag, msg, t)

    @JvmStatic @JvmOverloads
    fun e(tag: String? = null, msg: String, t: Throwable? = null) = write(Log.ERROR, tag, msg, t)

    /**
     * The aliases below map onto the five levels: log and debug to d, verbose to v, info to i,
     * warn and warning to w, and error, exception and logException to e.
     */
    @JvmStatic @JvmOverloads
    fun log(tag: String? = null, msg: String, t: Throwable? = null) = d(tag, msg, t)

    @JvmStatic @JvmOverloads
    fun verbose(tag: String? = null, msg: String, t: Throwable? = null) = v(tag, msg, t)

    @JvmStatic @JvmOverloads
    fun debug(tag: String? = null, msg: String, t: Throwable? = null) = d(tag, msg, t)

    @JvmStatic @JvmOverloads
    fun info(tag: String? = null, msg: String, t: Throwable? = null) = i(tag, msg, t)

    @JvmStatic @JvmOverloads
    fun warn(tag: String? = null, msg: String, t: Throwable? = null) = w(tag, msg, t)

    @JvmStatic @JvmOverloads
    fun warning(tag: String? = null, msg: String, t: Throwable? = null) = w(tag, msg, t)

    @JvmStatic @JvmOverloads
    fun error(tag: String? = null, msg: String, t: Throwable? = null) = e(tag, msg, t)

    @JvmStatic @JvmOverloads
    fun exception(tag: String? = null, msg: String, t: Throwable? = null) = e(tag, msg, t)

    @JvmStatic @JvmOverloads
    fun logException(tag: String? = null, msg: String, t: Throwable? = null) = e(tag, msg, t)

    private fun write(priority: Int, tag: String?, msg: String, t: Throwable?) {
        // A throwable's stack trace follows the message on its own lines, both in Logcat and in
        // the file.
        val text = if (t != null) msg + "\n" + Log.getStackTraceString(t) else msg
        // With no tag, Logcat gets a fixed default tag, while the file line gets a dash instead.
        Log.println(priority, tag ?: "DalriDex", text)
        val file = logFile ?: return
        synchronized(this) {
            // The level letter is picked by offset from VERBOSE. For example, WARN is 5 and
            // VERBOSE is 2, so index 3 picks W. Only the five priorities passed by v, d, i, w and
            // e ever reach this index.
            file.appendText("${timeFormat.format(Date())} ${"VDIWE"[priority - Log.VERBOSE]}/${tag ?: "-"}: $text\n")
        }
    }
}
