/*
 * Is one row of the game table and also travels between screens as a Parcelable. writeToParcel
 * flattens the six fields, and the CREATOR companion rebuilds a GameBean from them.
 */
package com.jallenia.accelerator.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A game of the bundled catalogue. SpeedActivity receives it as the Parcelable extra
 * "GAME_DATA_KEY".
 */
@Entity(tableName = "game")
data class GameBean(
    @PrimaryKey val id: Int,
    val name: String,
    val pkgName: String,
    val icon: String,
    val typeId: Int,
    val tags: ArrayList<String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(pkgName)
        dest.writeString(icon)
        dest.writeInt(typeId)
        dest.writeStringList(tags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameBean> {
        /**
         * Reads the fields in the order they were written: id, name, pkgName, icon, typeId, tags.
         * The !! holds because writeToParcel only writes the non-null strings.
         */
        override fun createFromParcel(source: Parcel): GameBean = GameBean(
            source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!,
            source.readInt(), ArrayList<String>().also { source.readStringList(it) }
        )

        override fun newArray(size: Int): Array<GameBean?> = arrayOfNulls(size)
    }
}
