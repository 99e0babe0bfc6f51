// Stand-in for com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient of the AWS AppSync Android
// SDK (aws-android-sdk-appsync), which no registry here serves. It sends each operation as a
// GraphQL POST {query, variables, operationName} with the x-api-key header to the configured server
// URL and maps the JSON answer with the operation's own apollo-api 1.0.0 response mapper.
// Subscriptions are polled over the same endpoint (see AppSyncSubscriptionCall).
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.sigv4.BasicAPIKeyAuthProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AWSAppSyncClient {
    static final Gson GSON = new Gson();
    final String serverUrl;
    final String apiKey;
    final ExecutorService dispatcher = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "appsync-dispatcher");
        t.setDaemon(true);
        return t;
    });

    AWSAppSyncClient(Builder builder) {
        this.serverUrl = builder.serverUrl;
        this.apiKey = builder.apiKey != null ? builder.apiKey.getAPIKey() : null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new AppSyncQueryCall<>(this, query);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncSubscriptionCall<T> subscribe(Subscription<D, T, V> subscription) {
        return new AppSyncSubscriptionCall<>(this, subscription);
    }

    /** One round trip; extensions (may be null) go into the request, the answer's come back in it. */
    @SuppressWarnings("unchecked")
    <T> Response<T> execute(Operation<?, T, ?> operation, Map<String, Object> extensions) throws ApolloException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("query", operation.queryDocument());
        body.put("variables", operation.variables().valueMap());
        body.put("operationName", operation.name().name());
        if (extensions != null) {
            body.put("extensions", new LinkedHashMap<>(extensions));
        }
        String answer;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(serverUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (apiKey != null) {
                c.setRequestProperty("x-api-key", apiKey);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                in.close();
            }
            answer = buf.toString("UTF-8");
            // Only codes of 400 and up fail here, as a plain ApolloException; Apollo raises
            // ApolloHttpException for any code outside 200 to 299.
            if (code >= 400) {
                throw new ApolloException("HTTP " + code + " " + answer);
            }
        } catch (ApolloException e) {
            throw e;
        } catch (Exception e) {
            throw new ApolloException("Failed to execute http call", e);
        }
        Map<String, Object> json;
        try {
            json = GSON.fromJson(answer, new TypeToken<Map<String, Object>>() { }.getType());
        } catch (RuntimeException e) {
            throw new ApolloException("Failed to parse http response", e);
        }
        if (json == null) {
            throw new ApolloException("Empty http response");
        }
        List<Error> errors = new ArrayList<>();
        Object rawErrors = json.get("errors");
        if (rawErrors instanceof List) {
            for (Object e : (List<Object>) rawErrors) {
                Object message = e instanceof Map ? ((Map<String, Object>) e).get("message") : e;
                // Only the message is kept; Apollo's parser also keeps an error's locations and
                // other fields.
                errors.add(new Error(String.valueOf(message), Collections.emptyList(), Collections.emptyMap()));
            }
        }
        if (extensions != null && json.get("extensions") instanceof Map) {
            extensions.putAll((Map<String, Object>) json.get("extensions"));
        }
        Object data = json.get("data");
        T wrapped = null;
        if (data instanceof Map) {
            try {
                Object mapped = operation.responseFieldMapper().map(new MapResponseReader((Map<String, Object>) data));
                wrapped = (T) ((Operation) operation).wrapData((Operation.Data) mapped);
            } catch (RuntimeException e) {
                throw new ApolloException("Failed to parse http response", e);
            }
        }
        return Response.<T>builder(operation).data(wrapped).errors(errors).build();
    }

    public static class Builder {
        Context context;
        BasicAPIKeyAuthProvider apiKey;
        Regions region;
        String serverUrl;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder apiKey(BasicAPIKeyAuthProvider apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder region(Regions region) {
            this.region = region;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public AWSAppSyncClient build() {
            if (serverUrl == null) {
                throw new IllegalArgumentException("No Server URL was provided");
            }
            return new AWSAppSyncClient(this);
        }
    }
}
