/*
 * A parcelable category with a name, a key and an integer source, written to and read from a
 * parcel field by field in a fixed order.
 */
package com.prisanex.model

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryModel(
    val name: String,
    val key: String,
    val source: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(key)
        out.writeInt(source)
    }

    companion object {
        @JvmField
        val CREATOR = CategoryModelCreator()
    }

    class CategoryModelCreator : Parcelable.Creator<CategoryModel> {
        /**
         * Fields are read in the same order writeToParcel writes them, and a null string in the
         * parcel makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: android.os.Parcel): CategoryModel {
            return CategoryModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
