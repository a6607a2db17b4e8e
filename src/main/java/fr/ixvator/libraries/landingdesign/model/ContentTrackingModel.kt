package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import app.landing3.LandingBlockType
import parcel.creators.ModelParcelCreator

/**
 * Carries optional analytics identifiers for a landing-page block: category, subcategory, step and
 * the block type. writeToParcel stores each nullable value as a presence marker followed by the
 * value only when present, and its numbered ModelParcelCreator must read them back in that order.
 * The companion extension returns a copy with a different block type, leaving the receiver
 * unchanged.
 */
public class ContentTrackingModel(
    public val categoryId: Int?,
    public val subCategoryId: Int?,
    public val step: Int?,
    public val componentNameModel: LandingBlockType?,
) : Parcelable {
    /**
     * Example: categoryId 5 with every other field null writes 1, 5, 0, 0, 0. The markers are what
     * let a reader tell null apart from a stored 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (categoryId == null) {
            dest.writeInt(0 /* no */)
        } else {
            dest.writeInt(1 /* yes */)
            dest.writeInt(categoryId)
        }
        if (subCategoryId == null) {
            dest.writeInt(0 /* no */)
        } else {
            dest.writeInt(1 /* yes */)
            dest.writeInt(subCategoryId)
        }
        if (step == null) {
            dest.writeInt(0 /* no */)
        } else {
            dest.writeInt(1 /* yes */)
            dest.writeInt(step)
        }
        if (componentNameModel == null) {
            dest.writeInt(0 /* no */)
        } else {
            dest.writeInt(1 /* yes */)
            // The block type is written by enum name, not ordinal.
            dest.writeString(componentNameModel.name)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentTrackingModel) return false

        if (categoryId != other.categoryId) return false
        if (subCategoryId != other.subCategoryId) return false
        if (step != other.step) return false
        if (componentNameModel != other.componentNameModel) return false

        return true
    }

    /**
     * Null ids count as 0 here, so a null categoryId and a categoryId of 0 hash the same. equals
     * still tells them apart, which keeps the equals and hashCode contract intact.
     */
    override fun hashCode(): Int {
        var result = categoryId ?: 0
        result = 31 * result + (subCategoryId ?: 0)
        result = 31 * result + (step ?: 0)
        result = 31 * result + (componentNameModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContentTrackingModel(" +
            "categoryId=$categoryId, " +
            "subCategoryId=$subCategoryId, " +
            "step=$step, " +
            "componentNameModel=$componentNameModel" +
            ")"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ContentTrackingModel> = ModelParcelCreator(24)

        @JvmStatic
        public fun ContentTrackingModel.withComponentNameModel(name: LandingBlockType?): ContentTrackingModel {
            val categoryId: Int? = categoryId
            val subCategoryId: Int? = subCategoryId
            val step: Int? = step
            return ContentTrackingModel(
                categoryId,
                subCategoryId,
                step,
                name,
            )
        }
    }
}
