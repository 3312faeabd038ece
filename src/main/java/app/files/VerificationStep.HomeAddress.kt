package app.files

import com.teldavia.strings.R

/**
 * The title comes from the shared com.teldavia.strings resources, not app.files.
 */
data object HomeAddress : VerificationStep(R.string.kyc_address_title, 1)
