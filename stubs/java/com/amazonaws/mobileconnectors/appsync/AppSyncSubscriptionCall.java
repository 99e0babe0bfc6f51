// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall of the AWS AppSync
// Android SDK (aws-android-sdk-appsync), which no registry here serves. Instead of a websocket it
// polls the server with the subscription operation: the request carries extensions.cursor (absent
// on the first poll), the server answers with the next event after that cursor (or data null) and
// the cursor to send next.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.util.HashMap;
import java.util.Map;

public class AppSyncSubscriptionCall<T> {
    /**
     * Pause after a poll that brings no event. The SDK itself has events pushed over its
     * websocket, so it has no such delay.
     */
    static final long POLL_INTERVAL_MS = 100;
    private final AWSAppSyncClient client;
    private final Operation<?, T, ?> operation;
    private volatile boolean canceled;
    private volatile Callback<T> callback;

    AppSyncSubscriptionCall(AWSAppSyncClient client, Operation<?, T, ?> operation) {
        this.client = client;
        this.operation = operation;
    }

    public void execute(final Callback<T> callback) {
        if (this.callback != null) {
            throw new IllegalStateException("Already Executed");
        }
        this.callback = callback;
        client.dispatcher.execute(() -> {
            Map<String, Object> extensions = new HashMap<>();
            while (!canceled) {
                boolean got = false;
                try {
                    Response<T> response = client.execute(operation, extensions);
                    if (!canceled && response.data() != null) {
                        got = true;
                        callback.onResponse(response);
                    }
                } catch (ApolloException e) {
                    if (!canceled) {
                        callback.onFailure(e);
                    }
                    return;
                }
                if (!got) {
                    try {
                        Thread.sleep(POLL_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        if (canceled) {
            return;
        }
        canceled = true;
        Callback<T> cb = callback;
        if (cb != null) {
            cb.onCompleted();
        }
    }

    public interface Callback<T> {
        void onResponse(Response<T> response);

        void onFailure(ApolloException e);

        void onCompleted();
    }
}
