package app.livedata

import androidx.lifecycle.E_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.T_2

/*
 * Transformations.map / distinctUntilChanged for the editor's view model. The results are made as
 * E_2 (the MediatorLiveData name), so the Java side can read them with the LiveData names it uses.
 */

@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): E_2<Y> = T_2.j(this, transform) as E_2<Y>

@Suppress("UNCHECKED_CAST")
fun <X> LiveData<X>.distinctUntilChanged(): E_2<X> = T_2.d(this) as E_2<X>
