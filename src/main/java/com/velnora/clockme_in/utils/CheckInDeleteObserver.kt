/*
 * Deletes the local check-in row whose id was given at construction once the server replies. The
 * reply body is never read, and the error path deletes nothing, so a failed request leaves the row
 * in place.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

/**
 * The database holder's element must be set before a reply arrives; if it is null, the !! throws
 * inside the try and nothing is deleted.
 */
class CheckInDeleteObserver(val database: Ref.ObjectRef<AppDatabase?>,val CheckInId:Int?) : Observer<ResponseBody> {

    override fun onNext(jsonObject: ResponseBody) {
        try {
            database.element!!.checkInDao().deleteById(CheckInId)
        } catch (e: Exception) {
        }
    }

    override fun onError(e: Throwable) {
        val more = e.toString()
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }


}
