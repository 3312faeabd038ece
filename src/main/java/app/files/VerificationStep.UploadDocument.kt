package app.files

import com.teldavia.strings.R

/**
 * Passes 2, the same number VerifyIdentity passes to VerificationStep.
 */
data object UploadDocument : VerificationStep(R.string.kyc_upload_document_title, 2)
