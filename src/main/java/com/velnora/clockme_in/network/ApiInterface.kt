package com.velnora.clockme_in.network

/** The Retrofit interface is [ApiService] itself; MyIntentService creates it under this name. */
typealias ApiInterface = ApiService
