package ua.calralia.book_story.data.remote

import retrofit2.http.GET
import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo

interface GithubAPI {

    @GET("repos/calralia/book_story/releases/latest")
    suspend fun getLatestRelease(): LatestReleaseInfo

    companion object {
        /**
         * A system property that, when set, replaces the API's base URL (for a run or a test against a server on
         * this machine, such as stubs/releases/ReleasesServer.java).
         */
        const val BASE_URL_PROPERTY = "book_story.github_api"
    }
}
