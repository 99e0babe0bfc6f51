// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncQueryCall of the AWS AppSync Android
// SDK (aws-android-sdk-appsync), which no registry here serves. enqueue runs the round trip on a
// background thread and answers the callback there, as the SDK does.
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public class AppSyncQueryCall<T> {
    private final AWSAppSyncClient client;
    private final Operation<?, T, ?> operation;
    private AppSyncResponseFetchers.ResponseFetcher fetcher = AppSyncResponseFetchers.NETWORK_ONLY;

    AppSyncQueryCall(AWSAppSyncClient client, Operation<?, T, ?> operation) {
        this.client = client;
        this.operation = operation;
    }

    public AppSyncQueryCall<T> responseFetcher(AppSyncResponseFetchers.ResponseFetcher fetcher) {
        // Never read: every call goes to the server; the SDK honours cache fetchers.
        this.fetcher = fetcher;
        return this;
    }

    public void enqueue(final GraphQLCall.Callback<T> callback) {
        client.dispatcher.execute(() -> {
            Response<T> response;
            try {
                response = client.execute(operation, null);
            } catch (ApolloException e) {
                callback.onFailure(e);
                return;
            }
            callback.onResponse(response);
        });
    }
}
