/*
 * Fetches a URL with one shared OkHttp client and writes the body to a file named after the title
 * in the App's download path. The request runs asynchronously, and its callback works on OkHttp's
 * thread. Each outcome the code reaches is posted through a main-looper Handler, so the listener's
 * success or fail runs on the main thread. A URL that OkHttp cannot parse fails at once, without
 * any request being sent.
 */
package you.xi.ba.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.garsatix.monitor.App
import com.garsatix.monitor.util.DownloadListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a url into the app's download folder under the given title; the listener hears of
 * it on the main thread.
 */
class DownloadUtil {
    companion object {
        /**
         * Shared by every call, so all downloads use one client's connection pool and dispatcher.
         */
        private val client = OkHttpClient()

        fun downloadFile(context: Context, url: String, title: String, listener: DownloadListener) {
            val main = Handler(Looper.getMainLooper())
            // Request.Builder.url throws IllegalArgumentException for a string it cannot parse as
            // an HTTP or HTTPS URL.
            val request = try {
                Request.Builder().url(url).build()
            } catch (e: IllegalArgumentException) {
                main.post { listener.fail() }
                return
            }
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    main.post { listener.fail() }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The extension is taken from the last path segment, for example
                    // ".../clip.wav" gives "wav". A segment with no dot, such as ".../clip", falls
                    // back to "mp3".
                    val extension = url.substringAfterLast('/').substringAfterLast('.', "mp3")
                    val file = File((context.applicationContext as App).downloadPath, "$title.$extension")
                    val saved = try {
                        response.use {
                            // A non-2xx status is turned into an IOException, so it takes the same
                            // delete-and-fail path as a broken transfer.
                            if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                            file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                        }
                        true
                    } catch (e: IOException) {
                        // Removes any partly written file, so a failed download leaves nothing
                        // under the title's name.
                        file.delete()
                        false
                    }
                    main.post { if (saved) listener.success(file.absolutePath) else listener.fail() }
                }
            })
        }
    }
}
