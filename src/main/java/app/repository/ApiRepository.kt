/*
 * Downloads posts on the IO dispatcher and maps each JSON object to a Topic. It also derives a
 * topic's image address from the post's HTML.
 */
package app.repository

import com.example.fav_info_notes.data.model.topic.Rendered
import com.example.fav_info_notes.data.model.topic.Topic
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class ApiRepository {
    /**
     * Reads the WordPress REST posts at url (id, date, link, title.rendered, content.rendered).
     */
    suspend fun getArticles(url: String): List<Topic> = withContext(Dispatchers.IO) {
        // Reads the whole body into memory. A network error, a parse error or a missing field
        // throws out of the suspend call rather than producing a partial list.
        val posts = JSONArray(URL(url).readText())
        (0 until posts.length()).map { index ->
            val post = posts.getJSONObject(index)
            Topic(
                id = post.getInt("id"),
                date = post.getString("date"),
                link = post.getString("link"),
                title = Rendered(post.getJSONObject("title").getString("rendered")),
                content = Rendered(post.getJSONObject("content").getString("rendered"))
            )
        }
    }

    /**
     * The topic's image: the first <img src> of the rendered content, resolved against the post's
     * link. Empty when the content has no image.
     */
    fun renderImage(content: String, link: String): String {
        // Only the first match counts, and the src must be in double or single quotes. Example:
        // <img class=a src='/x.png'> yields /x.png.
        val source = Regex("<img[^>]*\\ssrc=[\"']([^\"']+)[\"']").find(content)?.groupValues?.get(1) ?: return ""
        // An absolute source is kept as it is, while a relative one such as /x.png takes its
        // scheme and host from link.
        return URL(URL(link), source).toString()
    }
}
