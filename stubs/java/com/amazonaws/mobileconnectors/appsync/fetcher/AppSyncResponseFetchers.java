// Stand-in for com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers of the AWS
// AppSync Android SDK (aws-android-sdk-appsync), which no registry here serves. This stand-in has
// no cache, so every fetcher goes to the network.
package com.amazonaws.mobileconnectors.appsync.fetcher;

public final class AppSyncResponseFetchers {
    /**
     * The SDK's cache fetchers are absent here.
     */
    public static final ResponseFetcher NETWORK_ONLY = new ResponseFetcher("NETWORK_ONLY");

    private AppSyncResponseFetchers() {
    }

    public static final class ResponseFetcher {
        public final String name;

        ResponseFetcher(String name) {
            this.name = name;
        }
    }
}
