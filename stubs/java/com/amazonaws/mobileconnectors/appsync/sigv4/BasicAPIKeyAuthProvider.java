// Stand-in for com.amazonaws.mobileconnectors.appsync.sigv4.BasicAPIKeyAuthProvider of the AWS
// AppSync Android SDK (aws-android-sdk-appsync), which no registry here serves.
package com.amazonaws.mobileconnectors.appsync.sigv4;

public class BasicAPIKeyAuthProvider {
    private final String apiKey;

    public BasicAPIKeyAuthProvider(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getAPIKey() {
        return apiKey;
    }
}
