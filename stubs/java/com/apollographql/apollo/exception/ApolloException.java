// Stand-in for com.apollographql.apollo.exception.ApolloException of the AWS AppSync Android SDK
// (aws-android-sdk-appsync, its fork of the Apollo runtime), which no registry here serves.
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
