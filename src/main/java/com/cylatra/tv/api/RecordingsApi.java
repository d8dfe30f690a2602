/*
 * Wraps the recording endpoints as lazy RxJava calls. Every public method fills a URL template:
 * "$USER_ID$" always, and "$ID$" where one recording is addressed. It sends the session key in the
 * x-cylatra-session header and runs OkHttp's blocking execute() inside Single.create or
 * Completable.create. So nothing is sent until subscription, and the request runs on the
 * subscribing thread. A non-2xx status becomes an HttpCodeException. Reads parse the body with the
 * shared Gson instance, while writes send a JSON object built from a HashMap. Both fields are set
 * once by the constructor and shared by every call.
 */
package com.cylatra.tv.api;

import com.google.gson.Gson;
import com.cylatra.tv.api.models.recordings.PeriodicRecordingListResponse;
import com.cylatra.tv.api.models.recordings.PlayRecordingResponse;
import com.cylatra.tv.api.models.recordings.RecordingListResponse;
import com.cylatra.tv.api.util.ContentTypes;
import com.cylatra.tv.models.RecordingType;
import com.cylatra.tv.util.ApiException;
import com.cylatra.tv.util.HttpCodeException;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;

import net.zenvevik.core.util.Lists;
import net.zenvevik.core.util.Logger;
import net.zenvevik.core.util.Strings;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Interface to the recordings API
 */
public class RecordingsApi extends BaseApi {

    /**
     * Sessions are sent per request in the x-cylatra-session header, so this client carries no
     * session state of its own.
     */
    private OkHttpClient client;
    /**
     * Used only to turn successful response bodies into the recording response models.
     */
    private Gson gson;

    public RecordingsApi(OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    /**
     * Emits the parsed recording list, or an error for a non-2xx status, an I/O failure or a parse
     * failure. All of these are caught and logged before being emitted.
     */
    public Single<RecordingListResponse> getRecordings(String url, String sessionKey, String userId) {
        return Single.create(e->{
            try {
                // String.replace substitutes every literal occurrence, so
                // "/users/$USER_ID$/recordings" with userId "42" becomes "/users/42/recordings".
                String finalUrl = url.replace("$USER_ID$", userId);
                Request request = new Request.Builder()
                        .url(finalUrl)
                        .addHeader("x-cylatra-session", sessionKey)
                        .build();

                Response response = client.newCall(request).execute();
                // OkHttp counts codes 200 to 299 as successful. The body is never read on this
                // path, so it is closed here to release the connection.
                if (!response.isSuccessful()) {
                    response.close();
                    // tryOnError, unlike onError, does not pass the error to the global RxJava
                    // error handler when the subscriber has already disposed.
                    e.tryOnError(new HttpCodeException(response.code()));
                    return;
                }

                // string() reads the whole body into memory and closes it, so no separate close is
                // needed on the success path.
                String data = response.body().string();
                e.onSuccess(gson.fromJson(data, RecordingListResponse.class));

            } catch (Exception ex) {
                Logger.e(ex);
                e.tryOnError(ex);
            }
        });
    }

    /**
     * Sends the programme id as a string under "tele_id", together with the oton flag. A PERIODIC
     * type also adds "interval": "daily", and every other type sends no interval. For example,
     * programme 1234, PERIODIC, oton false gives
     * {"tele_id":"1234","oton":false,"interval":"daily"}, though HashMap does not fix the key
     * order.
     */
    public Completable addRecording(String url, String sessionKey, String userId, long programmeId, RecordingType type, boolean oton) {
        return Completable.create(e->{
            String finalUrl = url.replace("$USER_ID$", userId);
            HashMap<String, Object> data = new HashMap<>();
            data.put("tele_id", String.valueOf(programmeId));
            data.put("oton", oton);
            if (type == RecordingType.PERIODIC) {
                data.put("interval", "daily");
            }

            JSONObject params = new JSONObject(data);
            RequestBody body = RequestBody.create(ContentTypes.JSON, params.toString());

            Request request = new Request.Builder()
                    .url(finalUrl)
                    .post(body)
                    .addHeader("x-cylatra-session", sessionKey)
                    .build();

            // There is no try block here, so an I/O exception from execute() is caught by
            // Completable.create and delivered to the subscriber as onError.
            Response response = client.newCall(request).execute();
            // The body is never read, so the response is closed at once. code() and message()
            // still come from the status line held by the Response object.
            response.close();
            if (!response.isSuccessful()) {
                e.onError(new HttpCodeException(response.code(),response.message()));
                return;
            }

            e.onComplete();
        });
    }

    /**
     * Sends a DELETE with no body to the URL with both placeholders filled. A failure carries the
     * server's error body text in the exception.
     */
    public Completable removeRecording(String url, String sessionKey, String userId, long recId) {
        return Completable.create(e ->{
            try {
                String finalUrl = url.replace("$USER_ID$", userId).replace("$ID$", String.valueOf(recId));
                Request request = new Request.Builder()
                        .url(finalUrl)
                        .delete()
                        .addHeader("x-cylatra-session", sessionKey)
                        .build();

                Response response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    e.tryOnError(new HttpCodeException(response.code(), response.body().string()));
                    return;
                }

                response.close();
                // Completion is signalled only while the subscriber is still attached.
                if (!e.isDisposed()) {
                    e.onComplete();
                }
            } catch (Exception ex) {
                Logger.e(ex);
                e.tryOnError(ex);
            }
        });
    }

    /**
     * The JSON body is always sent. It is {} when removeRecordings is false and
     * {"delete_recordings":true} when it is true.
     */
    public Completable removePeriodicRecording(String url, String sessionKey, String userId, long recId,
            boolean removeRecordings) {
        return Completable.create(e -> {
            String finalUrl = url.replace("$USER_ID$", userId).replace("$ID$", String.valueOf(recId));
            HashMap<String, Object> data = new HashMap<>();
            if (removeRecordings) {
                data.put("delete_recordings", true);
            }

            JSONObject params = new JSONObject(data);
            RequestBody body = RequestBody.create(ContentTypes.JSON, params.toString());

            Request request = new Request.Builder()
                    .url(finalUrl)
                    .delete(body)
                    .addHeader("x-cylatra-session", sessionKey)
                    .build();

            Response response = client.newCall(request).execute();

            if (!response.isSuccessful()) {
                // body().string() reads and closes the body, so this error path needs no separate
                // close.
                e.onError(new HttpCodeException(response.code(), response.body().string()));
                return;
            }

            response.close();
            e.onComplete();
        });
    }

    /**
     * Resolves a playable stream address in three checks. The first is the HTTP status, the second
     * is the API's own success flag, and the third is a non-empty URL list whose first entry is
     * itself non-empty. Any later entries are ignored.
     */
    public Single<String> getPlayUrl(String url, String sessionKey, String userId, long recId) {
        return Single.create(e->{
            String finalUrl = url.replace("$USER_ID$", userId).replace("$ID$", String.valueOf(recId));
            Request request = new Request.Builder()
                    .url(finalUrl)
                    .addHeader("x-cylatra-session", sessionKey)
                    .build();

            Response response = client.newCall(request).execute();

            if (!response.isSuccessful()) {
                response.close();
                e.onError(new HttpCodeException(response.code()));
                return;
            }

            String data = response.body().string();
            PlayRecordingResponse playResponse = gson.fromJson(data, PlayRecordingResponse.class);

            // A 2xx response can still report failure in its payload, and the server's message is
            // then passed on in an ApiException.
            if (!playResponse.isSuccess()) {
                e.onError(new ApiException(playResponse.getMessage()));
                return;
            }

            if (Lists.isNullOrEmpty(playResponse.getUrls())) {
                e.onError(new ApiException("Empty URL list"));
                return;
            }

            String streamUrl = playResponse.getUrls().get(0).getUrl();
            if (Strings.isNullOrEmpty(streamUrl)) {
                e.onError(new ApiException("Empty URL"));
                return;
            }

            e.onSuccess(streamUrl);
        });
    }

    /**
     * Sends the position under "progress_seconds" with a PUT, passing the number through
     * unchanged. For example, 95 gives {"progress_seconds":95}.
     */
    public Completable updatePlaybackPosition(String url, String sessionKey, String userId, long recId, long position) {
        return Completable.create(e-> {
            String finalUrl = url.replace("$USER_ID$", userId).replace("$ID$", String.valueOf(recId));

            HashMap<String, Object> data = new HashMap<>();
            data.put("progress_seconds", position);
            JSONObject params = new JSONObject(data);
            RequestBody body = RequestBody.create(ContentTypes.JSON, params.toString());

            Request request = new Request.Builder()
                    .url(finalUrl)
                    .put(body)
                    .addHeader("x-cylatra-session", sessionKey)
                    .build();

            Response response = client.newCall(request).execute();
            response.close();
            // The status is still readable after close because it does not depend on the body.
            if (!response.isSuccessful()) {
                e.onError(new HttpCodeException(response.code()));
                return;
            }
            e.onComplete();
        });
    }

    /**
     * Follows the same request, error and parse flow as getRecordings, but maps the body to
     * PeriodicRecordingListResponse.
     */
    public Single<PeriodicRecordingListResponse> getPeriodicRecordingsInfo(String url, String sessionKey, String userId) {
        return Single.create(e->{
            try {
                String finalUrl = url.replace("$USER_ID$", userId);
                Request request = new Request.Builder()
                        .url(finalUrl)
                        .addHeader("x-cylatra-session", sessionKey)
                        .build();

                Response response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    e.tryOnError(new HttpCodeException(response.code()));
                    return;
                }

                String data = response.body().string();
                e.onSuccess(gson.fromJson(data, PeriodicRecordingListResponse.class));

            } catch (Exception ex) {
                Logger.e(ex);
                e.tryOnError(ex);
            }
        });
    }
}
