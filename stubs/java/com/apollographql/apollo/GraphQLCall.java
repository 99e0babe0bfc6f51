// Stand-in for com.apollographql.apollo.GraphQLCall of the AWS AppSync Android SDK
// (aws-android-sdk-appsync, its fork of the Apollo runtime), which no registry here serves.
// Only the callback that the SDK's views code extends.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface GraphQLCall<T> {
    abstract class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);
    }
}
