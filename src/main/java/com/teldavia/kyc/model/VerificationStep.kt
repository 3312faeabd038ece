package com.teldavia.kyc.model

import com.teldavia.strings.R

/**
 * The KYC flow's steps: the title string of the top bar and the index that orders the progress
 * row and the slide direction between steps.
 */
sealed class VerificationStep(val titleRes: Int, val index: Int) {

    /**
     * Passes 0, the lowest number among these VerificationStep objects.
     */
    data object PersonalInfo : VerificationStep(R.string.kyc_personal_information_title, 0)

    /**
     * The title comes from the shared com.teldavia.strings resources, not app.files.
     */
    data object HomeAddress : VerificationStep(R.string.kyc_address_title, 1)

    /**
     * Passes 2, the same number VerifyIdentity passes to VerificationStep.
     */
    data object UploadDocument : VerificationStep(R.string.kyc_upload_document_title, 2)

    /**
     * Shares its title with TeldaviaCard and the number 2 with UploadDocument.
     */
    data object VerifyIdentity : VerificationStep(R.string.kyc_verify_identity_title, 2)

    /**
     * Reuses the identity verification title string instead of a card-specific one.
     */
    data object TeldaviaCard : VerificationStep(R.string.kyc_verify_identity_title, 4)
}
