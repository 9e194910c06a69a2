/*
 * Parcelable view state that stores a position, an offset and a length on top of the parent state
 * kept by View.BaseSavedState. writeToParcel appends the three ints after the parent data, and
 * CREATOR rebuilds an instance through the private parcel constructor, which reads them back in
 * the same order.
 */
package cube.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedViewState extends View.BaseSavedState {
    /**
     * Android calls this creator to rebuild instances from a Parcel and to allocate typed arrays
     * of them.
     */
    public static final Parcelable.Creator<SavedViewState> CREATOR = new Parcelable.Creator<SavedViewState>() {
        @Override
        public SavedViewState createFromParcel(Parcel parcel) {
            return new SavedViewState(parcel);
        }

        @Override
        public SavedViewState[] newArray(int size) {
            return new SavedViewState[size];
        }
    };
    private int length;
    private int offset;
    private int position;

    private SavedViewState(Parcel parcel) {
        super(parcel);
        // The read order of position, offset and length must match writeToParcel; swapping either
        // side silently mixes up the values.
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
        this.length = parcel.readInt();
    }

    /**
     * Wraps the parent state; position, offset and length stay 0 until their setters run.
     */
    public SavedViewState(Parcelable parcelable) {
        super(parcelable);
    }

    public int getLength() {
        return this.length;
    }

    public int getPosition() {
        return this.position;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parent state has to be written first because the parcel constructor reads it through
        // super before the three ints.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
    }
}
