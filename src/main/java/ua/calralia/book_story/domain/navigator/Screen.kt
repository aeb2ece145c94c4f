package ua.calralia.book_story.domain.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable

/**
 * A screen of the app. Screens are objects kept in the navigator's stack, which lives in a SavedStateHandle, so they
 * are Parcelable: an object writes nothing and is read back as itself through its `CREATOR` ([Creator]).
 */
interface Screen : Parcelable {

    @Composable
    fun Content()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    class Creator<T : Screen>(private val screen: T) : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = screen

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> =
            java.lang.reflect.Array.newInstance(screen.javaClass, size) as Array<T?>
    }
}
