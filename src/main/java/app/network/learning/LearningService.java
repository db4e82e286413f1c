/*
 * Retrofit declarations for the learning API, covering several areas: topic, course and series
 * listings and searches; course details and autoplay; chapter preplay and progress;
 * continue-watching and session tracking; instructors and file downloads; and a DRM configuration
 * fetch. Query maps become URL parameters, and body maps are serialized by the Retrofit instance's
 * converter. Each call emits its response through an RxJava Observable.
 */
package app.network.learning;

import app.course.model.CourseModel;
import app.course.model.Topic;
import app.course.model2.CourseDetails;
import app.course.model2.DataUrl;
import app.course.model2.DrmConfiguration;
import app.course.model2.Instructor;
import app.course.model2.PrePlay;
import app.course.model2.SeriesModel;
import app.model.artwork.PagedResult;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Api Requests
 */

public interface LearningService {

    // ============= Course ========================================
    @GET("api/v2/learning/topics/{topicSlug}/courses.json")
    Observable<PagedResult<CourseModel>> getTopicCourses(@Path("topicSlug") String  course,
                                                  @QueryMap HashMap<String, Object> options);

    @GET("api/v2/learning/topics.json")
    Observable<PagedResult<Topic>> getTopics(@QueryMap HashMap<String, Object> options);

    /**
     * Search filters travel in the POST body rather than the query string, so their encoding
     * depends on the converter the Retrofit instance uses.
     */
    @POST("api/v2/learning/courses/search.json")
    Observable<PagedResult<CourseModel>> searchCourses(@Body HashMap<String, Object> options);

    /**
     * The leading slash resolves this path, and the instructor path below, from the host root,
     * dropping any path segment of the base URL; slash-less paths are appended to it.
     */
    @GET("/api/v2/learning/attached_files/{id}/download.json")
    Observable<DataUrl> getAttachedFileDownload(@Path("id") Integer id);

    @GET("/api/v2/learning/instructors/{slug}.json")
    Observable<Instructor> getInstructor(@Path("slug") String slug);

    @POST("api/v2/learning/chapters/{chapter_id}/preplay.json")
    Observable<PrePlay> getChapterPreplay(
            @Path("chapter_id") Integer chapterId,
            @Body HashMap<String, String> params
    );

    @GET("api/v2/learning/user/continue_watching_list.json")
    Observable<PagedResult<CourseModel>> getContinueWatchingList(@QueryMap HashMap<String, Object> options);

    /**
     * A DELETE with no body: the id goes in the query string as course_id, and the response is
     * converted to a plain Object instead of a model type.
     */
    @DELETE("api/v2/learning/user/continue_watching_list/remove.json")
    Observable<Object> removeContinueWatching(@Query("course_id") int courseId);

    @POST("api/v2/learning/courses/{hash_id}/autoplay.json")
    Observable<CourseDetails> startCourseAutoplay(
            @Path("hash_id") String  courseId
    );

    @GET("api/v2/learning/series/{hash_id}.json")
    Observable<SeriesModel> getSeries(
            @Path("hash_id") String hashId
    );

    @POST("api/v2/learning/chapters/{chapter_id}/progress.json")
    Observable<Object> updateChapterProgress(
            @Path("chapter_id") Integer chapterId,
            @Body HashMap<String, Object> params
    );

    @POST("api/v2/learning/user/course_sessions/track.json")
    Observable<Object> trackCourseSession(
            @Body HashMap<String, Object> params
    );

    @POST("api/v2/learning/series/search.json")
    Observable<PagedResult<SeriesModel>> searchSeries(
            @Body HashMap<String, Object> params
    );
    // Called by the feed, search and course screens under these names; each takes the path of its
    // declared twin above (searchCourses, searchSeries, getTopicCourses, startCourseAutoplay,
    // getSeries).
    @POST("api/v2/learning/courses/search.json")
    Observable<PagedResult<CourseModel>> getCourses(@Body HashMap<String, Object> options);

    /**
     * This overloads getSeries(String), and Java picks the overload by argument type. A String
     * hash id sends the GET for one series, while a HashMap sends this POST search.
     */
    @POST("api/v2/learning/series/search.json")
    Observable<PagedResult<SeriesModel>> getSeries(@Body HashMap<String, Object> options);

    @GET("api/v2/learning/topics/{topicSlug}/courses.json")
    Observable<PagedResult<CourseModel>> getCoursesByType(@Path("topicSlug") String type,
                                                          @QueryMap HashMap<String, Object> options);

    @POST("api/v2/learning/courses/{hash_id}/autoplay.json")
    Observable<CourseDetails> getCourseDetails(@Path("hash_id") String hashId);

    @GET("api/v2/learning/series/{hash_id}.json")
    Observable<SeriesModel> findByHashId(@Path("hash_id") String hashId);

    @GET
    Observable<DrmConfiguration> getUrl(
            @Url String url, @QueryMap HashMap<String, String> params
    );
}
