package app.network.auth;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Volley's network over HttpURLConnection, without Volley's BasicNetwork (whose Apache HTTP
 * signatures the platform no longer has). A 4xx/5xx answer reaches the request's error listener
 * with its NetworkResponse (status and body), a failed connection as NoConnectionError.
 */
public final class UrlConnectionNetwork implements Network {

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // Feeds the network time of the NetworkResponse, measured until status, body and headers
        // are read.
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            // The platform's HTTP cache is off; caching is left to Volley's DiskBasedCache.
            connection.setUseCaches(false);
            connection.setRequestMethod(methodName(request.getMethod()));
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            // GET never gets a body, even when the request supplies one: setDoOutput on a GET
            // turns it into a POST.
            if (body != null && request.getMethod() != Request.Method.GET) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // getInputStream throws for status 400 and above, so error bodies are read from the
            // error stream to keep them in the response.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // getErrorStream can be null, for example when there is no body; the response then
            // carries an empty array.
            byte[] data = in == null ? new byte[0] : readAll(in);
            List<Header> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key; it is not a header.
                if (header.getKey() != null) {
                    for (String value : header.getValue()) {
                        headers.add(new Header(header.getKey(), value));
                    }
                }
            }
            NetworkResponse response = new NetworkResponse(status, data, false,
                    System.currentTimeMillis() - start, headers);
            // 401 and 403 become AuthFailureError so listeners can tell auth failures from other
            // errors; both carry the response.
            if (status == 401 || status == 403) {
                throw new AuthFailureError(response);
            }
            if (status >= 400) {
                throw new ServerError(response);
            }
            return response;
        } catch (IOException e) {
            // Every IOException, timeouts included, surfaces as NoConnectionError, never as
            // TimeoutError.
            throw new NoConnectionError(e);
        } finally {
            // Runs on success and on every error path.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * PATCH, OPTIONS, TRACE and DEPRECATED_GET_OR_POST all fall back to POST.
     */
    private static String methodName(int method) {
        switch (method) {
            case Request.Method.GET: return "GET";
            case Request.Method.PUT: return "PUT";
            case Request.Method.DELETE: return "DELETE";
            case Request.Method.HEAD: return "HEAD";
            default: return "POST";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // The stream is closed even when a read fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
