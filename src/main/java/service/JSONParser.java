/*
 * Sends HTTP requests to the sales server and reads each reply body as one JSON object. The GET
 * and form-POST methods both go through request, which opens and closes a new default client on
 * each call. Both methods turn an I/O failure or a reply that does not parse into a printed line,
 * and then return null or false.
 */
package service;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the sales server. A request that fails is printed and gives null or false.
 */
public class JSONParser {

    public JSONObject getJSONFromUrl(String url) {
        try {
            return request(new HttpGet(url));
        } catch (IOException | JSONException e) {
            System.out.println("gagal GET "+url+" "+e.getMessage());
            return null;
        }
    }

    /**
     * Posts the pairs as a form and gives true only when the reply's "status" is true.
     */
    public boolean checkProgress(String url, List<NameValuePair> params) {
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(params, StandardCharsets.UTF_8));
        try {
            // optBoolean treats a missing or non-boolean status as false, so a reply without that
            // key counts as a failed post.
            return request(post).optBoolean("status");
        } catch (IOException | JSONException e) {
            System.out.println("gagal POST "+url+" "+e.getMessage());
            return false;
        }
    }

    private JSONObject request(HttpUriRequest request) throws IOException {
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // The body is decoded as UTF-8 whatever the reply's headers say. A body that is not a
            // JSON object throws JSONException, which both callers catch.
            return new JSONObject(EntityUtils.toString(client.execute(request).getEntity(), StandardCharsets.UTF_8));
        }
    }
}
