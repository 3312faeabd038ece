/*
 * Rebuilds FIDO2 request, response and extension objects from a Parcel, using one creator instance
 * per target class, chosen by an integer code fixed at construction. Most codes read a sequence of
 * fields. Each field starts with an int header whose low 16 bits pick the field, and a b_2 reader
 * for that field's kind fetches the value. The loop runs until the parcel position reaches the end
 * value obtained at the start, and the object is then built from whichever fields appeared. Codes
 * 9, 11, 13, 15 and 17 instead read one string and convert it. Any conversion failure is wrapped
 * in a RuntimeException. newArray uses the same code-to-class mapping, and in both methods any
 * code outside 0 to 28 selects BrowserCreationOptions.
 */
package app.fido.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.media3.common.util.b_2;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference$UnsupportedAttestationConveyancePreferenceException;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType$UnsupportedPublicKeyCredTypeException;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement$UnsupportedResidentKeyRequirementException;
import com.google.android.gms.fido.fido2.api.common.TokenBinding$TokenBindingStatus;
import com.google.android.gms.fido.fido2.api.common.TokenBinding$UnsupportedTokenBindingStatusException;
import com.google.android.gms.internal.fido.d1_2;

import java.util.ArrayList;

// One creator for many parcelable types; the type code selects which one is read and built.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both methods. Values 0 to 28 each select one class,
     * and every other value, negative ones included, falls through to BrowserCreationOptions.
     */
    public final int type;

    /**
     * No range check is made here, so an unexpected code is accepted and only shows up later as
     * the BrowserCreationOptions default in both switches.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position. In the field-based cases the value from Y bounds
     * the loop, and u is called with that same value after the loop, before the constructor runs.
     * Fields that never appear keep their initial null, 0 or false. If a field number appears
     * twice, the later value replaces the earlier one.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // end is compared with dataPosition on each pass, so the loop ends once the
                // position reaches it. Field order inside that range does not matter.
                int end = b_2.Y(parcel);
                String serverId = null;
                while (parcel.dataPosition() < end) {
                    // Casting the header to char keeps only its low 16 bits as the field number.
                    // For example, a header of 0x00080001 gives field 1. The full header, upper
                    // bits included, is still passed to the reader.
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        // Every field number except 1 is handed to S along with its header; only
                        // field 1 contributes to the result.
                        b_2.S(parcel, header);
                    } else {
                        serverId = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // If field 1 never appears, serverId stays null and the extension is built with a
                // null argument.
                return new TunnelServerIdExtension(serverId);
            }
            case 1: {
                int end = b_2.Y(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Fields 1 to 3 are all read with k, and the loop only tells them apart by
                        // field number, so changing the numbering would silently swap the three
                        // arrays.
                        first = b_2.k(parcel, header);
                    } else if (field == 2) {
                        second = b_2.k(parcel, header);
                    } else if (field == 3) {
                        third = b_2.k(parcel, header);
                    } else if (field != 4) {
                        b_2.S(parcel, header);
                    } else {
                        // Field 4 is the only int field in this type; when it is absent, number
                        // stays 0.
                        number = b_2.M(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // Each array that was present goes through d1_2.i together with its own length. An
                // array that was absent stays null rather than becoming empty.
                return new HmacSecretExtension(first == null ? null : d1_2.i(first.length, first), second == null ? null : d1_2.i(second.length, second), third == null ? null : d1_2.i(third.length, third), number);
            }
            case 2: {
                int end = b_2.Y(parcel);
                byte[][] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        // The field size is taken first and the start position recorded, so the
                        // parser can later jump past the whole field no matter what the body
                        // consumed.
                        int size = b_2.P(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            // The field body is a count followed by that many byte arrays. A
                            // negative count makes the outer array allocation throw
                            // NegativeArraySizeException.
                            int count = parcel.readInt();
                            byte[][] arrays = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                arrays[index] = parcel.createByteArray();
                            }
                            // This resumes at start plus size instead of wherever createByteArray
                            // stopped. For example, a field starting at position 100 with size 48
                            // resumes at 148.
                            parcel.setDataPosition(dataPosition + size);
                            values = arrays;
                        } else {
                            // an empty field resets the value
                            values = null;
                        }
                    }
                }
                b_2.u(parcel, end);
                // values is null when field 1 was absent or when its size was 0; otherwise it
                // holds exactly count arrays.
                return new PrfExtension(values);
            }
            case 3: {
                int end = b_2.Y(parcel);
                RelyingPartyEntity relyingParty = null;
                UserEntity user = null;
                byte[] challenge = null;
                ArrayList parameters = null;
                Double timeoutSeconds = null;
                ArrayList excludeList = null;
                SelectionCriteria selection = null;
                Integer requestId = null;
                TokenBindingInfo tokenBinding = null;
                String attestation = null;
                ExtensionInputs extensions = null;
                String json = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field numbers begin at 2 here. Field 1, like any number above 14, takes the
                    // default branch.
                    switch ((char) header) {
                        case 2:
                            relyingParty = (RelyingPartyEntity) b_2.n(parcel, header, RelyingPartyEntity.CREATOR);
                            break;
                        case 3:
                            user = (UserEntity) b_2.n(parcel, header, UserEntity.CREATOR);
                            break;
                        case 4:
                            challenge = b_2.k(parcel, header);
                            break;
                        case 5:
                            // Fields 5 and 7 are read as lists through the element class's
                            // CREATOR: CredentialParameters for the parameters and
                            // CredentialDescriptor for the exclude list.
                            parameters = b_2.s(parcel, header, CredentialParameters.CREATOR);
                            break;
                        case 6:
                            // Boxed types let an absent timeout (field 6) or request id (field 9)
                            // stay null instead of turning into 0.
                            timeoutSeconds = b_2.L(parcel, header);
                            break;
                        case 7:
                            excludeList = b_2.s(parcel, header, CredentialDescriptor.CREATOR);
                            break;
                        case 8:
                            selection = (SelectionCriteria) b_2.n(parcel, header, SelectionCriteria.CREATOR);
                            break;
                        case 9:
                            requestId = b_2.N(parcel, header);
                            break;
                        case 10:
                            tokenBinding = (TokenBindingInfo) b_2.n(parcel, header, TokenBindingInfo.CREATOR);
                            break;
                        case 11:
                            attestation = b_2.o(parcel, header);
                            break;
                        case 12:
                            extensions = (ExtensionInputs) b_2.n(parcel, header, ExtensionInputs.CREATOR);
                            break;
                        case 13:
                            json = b_2.o(parcel, header);
                            break;
                        case 14:
                            // The ResultReceiver is read from the parcel through its own CREATOR
                            // and handed to the options unchanged.
                            resultReceiver = (ResultReceiver) b_2.n(parcel, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                // The arguments follow field numbers 2 to 14 in order, so adding a field means
                // updating both the switch and this call.
                return new CredentialCreationOptions(relyingParty, user, challenge, parameters, timeoutSeconds, excludeList, selection, requestId, tokenBinding, attestation, extensions, json, resultReceiver);
            }
            case 4: {
                int end = b_2.Y(parcel);
                String id = null;
                String credentialType = null;
                byte[] rawId = null;
                AttestationResponse attestationResponse = null;
                AssertionResponse assertionResponse = null;
                ErrorResponse errorResponse = null;
                ExtensionOutputs extensionOutputs = null;
                String attachment = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The field numbering is independent of case 3: here field 1 is the id and
                    // field 3 holds the raw id bytes.
                    switch ((char) header) {
                        case 1:
                            id = b_2.o(parcel, header);
                            break;
                        case 2:
                            credentialType = b_2.o(parcel, header);
                            break;
                        case 3:
                            rawId = b_2.k(parcel, header);
                            break;
                        case 4:
                            attestationResponse = (AttestationResponse) b_2.n(parcel, header, AttestationResponse.CREATOR);
                            break;
                        case 5:
                            assertionResponse = (AssertionResponse) b_2.n(parcel, header, AssertionResponse.CREATOR);
                            break;
                        case 6:
                            errorResponse = (ErrorResponse) b_2.n(parcel, header, ErrorResponse.CREATOR);
                            break;
                        case 7:
                            extensionOutputs = (ExtensionOutputs) b_2.n(parcel, header, ExtensionOutputs.CREATOR);
                            break;
                        case 8:
                            attachment = b_2.o(parcel, header);
                            break;
                        case 9:
                            // read and discarded
                            b_2.o(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                // Eight of the nine fields reach the constructor. Only rawId is passed through
                // d1_2.i, and only when it is present.
                return new Credential(id, credentialType, rawId == null ? null : d1_2.i(rawId.length, rawId), attestationResponse, assertionResponse, errorResponse, extensionOutputs, attachment);
            }
            case 5: {
                int end = b_2.Y(parcel);
                String descriptorType = null;
                byte[] id = null;
                ArrayList transports = null;
                // Field 1 is not used for this type; like any number other than 2, 3 or 4, it goes
                // to S.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        descriptorType = b_2.o(parcel, header);
                    } else if (field == 3) {
                        id = b_2.k(parcel, header);
                    } else if (field != 4) {
                        b_2.S(parcel, header);
                    } else {
                        // Transports are read as a list built with Transport.CREATOR from the FIDO
                        // common library.
                        transports = b_2.s(parcel, header, Transport.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                // Every argument is null when its field is missing, including the transports list.
                return new CredentialDescriptor(descriptorType, id, transports);
            }
            case 6: {
                int end = b_2.Y(parcel);
                String parameterType = null;
                Integer algorithm = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        parameterType = b_2.o(parcel, header);
                    } else if (field != 3) {
                        b_2.S(parcel, header);
                    } else {
                        // algorithm is boxed, so a missing field 3 leaves it null rather than 0.
                        algorithm = b_2.N(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // The arguments follow field numbers 2 and 3 in order.
                return new CredentialParameters(parameterType, algorithm);
            }
            case 7: {
                int end = b_2.Y(parcel);
                byte[] challenge = null;
                Double timeoutSeconds = null;
                String relyingPartyId = null;
                ArrayList allowList = null;
                Integer requestId = null;
                TokenBindingInfo tokenBinding = null;
                String userVerification = null;
                ExtensionInputs extensions = null;
                Long longRequestId = null;
                String json = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This case has its own numbering, separate from case 3: here field 2 is the
                    // challenge and field 4 the relying party id.
                    switch ((char) header) {
                        case 2:
                            challenge = b_2.k(parcel, header);
                            break;
                        case 3:
                            timeoutSeconds = b_2.L(parcel, header);
                            break;
                        case 4:
                            relyingPartyId = b_2.o(parcel, header);
                            break;
                        case 5:
                            // The allow list is read element by element through
                            // CredentialDescriptor.CREATOR, as case 3 reads its exclude list.
                            allowList = b_2.s(parcel, header, CredentialDescriptor.CREATOR);
                            break;
                        case 6:
                            requestId = b_2.N(parcel, header);
                            break;
                        case 7:
                            tokenBinding = (TokenBindingInfo) b_2.n(parcel, header, TokenBindingInfo.CREATOR);
                            break;
                        case 8:
                            userVerification = b_2.o(parcel, header);
                            break;
                        case 9:
                            extensions = (ExtensionInputs) b_2.n(parcel, header, ExtensionInputs.CREATOR);
                            break;
                        case 10:
                            // Field 10 is decoded inline rather than through a single reader. A
                            // size of 0 leaves longRequestId null; any other size calls c0 with 8
                            // and then reads one long.
                            int size = b_2.P(parcel, header);
                            if (size == 0) {
                                longRequestId = null;
                                break;
                            } else {
                                b_2.c0(parcel, size, 8);
                                longRequestId = Long.valueOf(parcel.readLong());
                                break;
                            }
                        case 11:
                            json = b_2.o(parcel, header);
                            break;
                        case 12:
                            resultReceiver = (ResultReceiver) b_2.n(parcel, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                // The long request id from field 10 and the int request id from field 6 are passed
                // as separate arguments, and each may be null on its own.
                return new CredentialRequestOptions(challenge, timeoutSeconds, relyingPartyId, allowList, requestId, tokenBinding, userVerification, extensions, longRequestId, json, resultReceiver);
            }
            case 8: {
                int end = b_2.Y(parcel);
                String id = null;
                String name = null;
                String icon = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Fields 2, 3 and 4 map to id, name and icon in that order; anything else goes
                    // to S.
                    if (field == 2) {
                        id = b_2.o(parcel, header);
                    } else if (field == 3) {
                        name = b_2.o(parcel, header);
                    } else if (field != 4) {
                        b_2.S(parcel, header);
                    } else {
                        icon = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new RelyingPartyEntity(id, name, icon);
            }
            case 9: {
                // Codes 9, 11, 13, 15 and 17 have no header or field loop: the parcel holds a
                // single string read directly at the current position.
                String value = parcel.readString();
                try {
                    return CredentialType.a(value);
                } catch (PublicKeyCredentialType$UnsupportedPublicKeyCredTypeException e) {
                    // A string that CredentialType.a rejects ends up as an unchecked
                    // RuntimeException wrapping the checked exception, which createFromParcel
                    // cannot declare.
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                int end = b_2.Y(parcel);
                String name = null;
                String icon = null;
                String displayName = null;
                byte[] id = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        id = b_2.k(parcel, header);
                    } else if (field == 3) {
                        name = b_2.o(parcel, header);
                    } else if (field == 4) {
                        icon = b_2.o(parcel, header);
                    } else if (field != 5) {
                        b_2.S(parcel, header);
                    } else {
                        displayName = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // The argument order differs from the field order. The id from field 2 is passed
                // last, and displayName from field 5 is passed third.
                return new UserEntity(name, icon, displayName, id);
            }
            case 11: {
                String value = parcel.readString();
                try {
                    // A null string is replaced with an empty one before conversion. Cases 9, 13,
                    // 15 and 17 pass a null string on unchanged.
                    return ResidentKeyRequirement.a(value == null ? "" : value);
                } catch (ResidentKeyRequirement$UnsupportedResidentKeyRequirementException e) {
                    throw new RuntimeException(e);
                }
            }
            case 12: {
                int end = b_2.Y(parcel);
                String prompt = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        prompt = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new TransactionAuthorizationExtension(prompt);
            }
            case 13: {
                String value = parcel.readString();
                try {
                    // A rejected status string is wrapped in a RuntimeException, as in the other
                    // string-based cases.
                    return TokenBinding$TokenBindingStatus.fromString(value);
                } catch (TokenBinding$UnsupportedTokenBindingStatusException e) {
                    throw new RuntimeException(e);
                }
            }
            case 14: {
                int end = b_2.Y(parcel);
                String status = null;
                String id = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        status = b_2.o(parcel, header);
                    } else if (field != 3) {
                        b_2.S(parcel, header);
                    } else {
                        id = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // A missing status or id stays null; both fields are plain strings read with o.
                return new TokenBindingInfo(status, id);
            }
            case 15: {
                String value = parcel.readString();
                try {
                    // A rejected attestation preference string is wrapped in a RuntimeException,
                    // as in case 9.
                    return Attestation.a(value);
                } catch (AttestationConveyancePreference$UnsupportedAttestationConveyancePreferenceException e) {
                    throw new RuntimeException(e);
                }
            }
            case 16: {
                int end = b_2.Y(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        // enabled stays false unless field 1 is present.
                        enabled = b_2.K(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new UserVerificationExtension(enabled);
            }
            case 17: {
                String value = parcel.readString();
                try {
                    if (false) {
                        throw (UnrecognizedValueException) null;
                    }
                    // Converts the string with AttestationRequest.a; an UnrecognizedValueException
                    // is rethrown wrapped in a RuntimeException.
                    return AttestationRequest.a(value);
                } catch (UnrecognizedValueException e) {
                    throw new RuntimeException(e);
                }
            }
            case 18: {
                int end = b_2.Y(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        // The entries are read as a list through UvmEntry.CREATOR, which matches
                        // the class case 19 builds.
                        entries = b_2.s(parcel, header, UvmEntry.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                return new UvmEntries(entries);
            }
            case 19: {
                int end = b_2.Y(parcel);
                int method = 0;
                short first = 0;
                short second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is read with M as a full int, unlike fields 2 and 3, which are
                        // decoded inline.
                        method = b_2.M(parcel, header);
                    } else if (field == 2) {
                        // Fields 2 and 3 are each decoded inline: d0 is called with the header and
                        // 4, then a whole int is read.
                        b_2.d0(parcel, header, 4);
                        // The short cast keeps only the low 16 bits, so 65537 becomes 1 and 40000
                        // becomes -25536.
                        first = (short) parcel.readInt();
                    } else if (field != 3) {
                        b_2.S(parcel, header);
                    } else {
                        b_2.d0(parcel, header, 4);
                        second = (short) parcel.readInt();
                    }
                }
                b_2.u(parcel, end);
                return new UvmEntry(method, first, second);
            }
            case 20: {
                int end = b_2.Y(parcel);
                UvmEntries uvmEntries = null;
                DevicePublicKeyOutput devicePublicKey = null;
                CredentialPropertiesOutput credentialProperties = null;
                PrfOutput prf = null;
                String transactionAuthorization = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Fields 1 to 4 are nested objects read through their classes' CREATOR
                        // fields; field 5 is a plain string.
                        uvmEntries = (UvmEntries) b_2.n(parcel, header, UvmEntries.CREATOR);
                    } else if (field == 2) {
                        devicePublicKey = (DevicePublicKeyOutput) b_2.n(parcel, header, DevicePublicKeyOutput.CREATOR);
                    } else if (field == 3) {
                        credentialProperties = (CredentialPropertiesOutput) b_2.n(parcel, header, CredentialPropertiesOutput.CREATOR);
                    } else if (field == 4) {
                        prf = (PrfOutput) b_2.n(parcel, header, PrfOutput.CREATOR);
                    } else if (field != 5) {
                        b_2.S(parcel, header);
                    } else {
                        transactionAuthorization = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // Any output whose field never appeared is passed as null, so the object can carry
                // any mix of the five outputs.
                return new ExtensionOutputs(uvmEntries, devicePublicKey, credentialProperties, prf, transactionAuthorization);
            }
            case 21: {
                int end = b_2.Y(parcel);
                AppIdExtension appId = null;
                CableExtension cable = null;
                UserVerificationExtension userVerification = null;
                MultiAssertionExtension multiAssertion = null;
                SessionIdExtension sessionId = null;
                SilentVerificationExtension silentVerification = null;
                DevicePublicKeyExtension devicePublicKey = null;
                TunnelServerIdExtension tunnelServerId = null;
                ThirdPartyPaymentExtension thirdPartyPayment = null;
                PrfExtension prf = null;
                TransactionAuthorizationExtension transactionAuthorization = null;
                HmacSecretExtension hmacSecret = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 2 to 13 each hold one nested extension read through that class's
                    // CREATOR. Several of these classes are the ones cases 0, 1, 2, 12 and 16 of
                    // this switch build.
                    switch ((char) header) {
                        case 2:
                            appId = (AppIdExtension) b_2.n(parcel, header, AppIdExtension.CREATOR);
                            break;
                        case 3:
                            cable = (CableExtension) b_2.n(parcel, header, CableExtension.CREATOR);
                            break;
                        case 4:
                            userVerification = (UserVerificationExtension) b_2.n(parcel, header, UserVerificationExtension.CREATOR);
                            break;
                        case 5:
                            multiAssertion = (MultiAssertionExtension) b_2.n(parcel, header, MultiAssertionExtension.CREATOR);
                            break;
                        case 6:
                            sessionId = (SessionIdExtension) b_2.n(parcel, header, SessionIdExtension.CREATOR);
                            break;
                        case 7:
                            silentVerification = (SilentVerificationExtension) b_2.n(parcel, header, SilentVerificationExtension.CREATOR);
                            break;
                        case 8:
                            devicePublicKey = (DevicePublicKeyExtension) b_2.n(parcel, header, DevicePublicKeyExtension.CREATOR);
                            break;
                        case 9:
                            tunnelServerId = (TunnelServerIdExtension) b_2.n(parcel, header, TunnelServerIdExtension.CREATOR);
                            break;
                        case 10:
                            thirdPartyPayment = (ThirdPartyPaymentExtension) b_2.n(parcel, header, ThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            prf = (PrfExtension) b_2.n(parcel, header, PrfExtension.CREATOR);
                            break;
                        case 12:
                            transactionAuthorization = (TransactionAuthorizationExtension) b_2.n(parcel, header, TransactionAuthorizationExtension.CREATOR);
                            break;
                        case 13:
                            hmacSecret = (HmacSecretExtension) b_2.n(parcel, header, HmacSecretExtension.CREATOR);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                // Each of the twelve extensions is null unless its field was present, and the
                // arguments follow field numbers 2 to 13 in order.
                return new ExtensionInputs(appId, cable, userVerification, multiAssertion, sessionId, silentVerification, devicePublicKey, tunnelServerId, thirdPartyPayment, prf, transactionAuthorization, hmacSecret);
            }
            case 22: {
                int end = b_2.Y(parcel);
                boolean residentKey = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        // residentKey stays false unless field 1 is present.
                        residentKey = b_2.K(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new CredentialPropertiesOutput(residentKey);
            }
            case 23: {
                int end = b_2.Y(parcel);
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = b_2.k(parcel, header);
                    } else if (field != 2) {
                        b_2.S(parcel, header);
                    } else {
                        second = b_2.k(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // Each array is wrapped with d1_2.i using its own length only when present; an
                // absent field stays null.
                return new DevicePublicKeyOutput(first == null ? null : d1_2.i(first.length, first), second == null ? null : d1_2.i(second.length, second));
            }
            case 24: {
                int end = b_2.Y(parcel);
                byte[] results = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 is a boolean and field 2 a byte array; the constructor takes them in
                    // that order.
                    if (field == 1) {
                        enabled = b_2.K(parcel, header);
                    } else if (field != 2) {
                        b_2.S(parcel, header);
                    } else {
                        results = b_2.k(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // results is wrapped only when present, so a PrfOutput without field 2 gets null
                // rather than an empty value.
                return new PrfOutput(enabled, results == null ? null : d1_2.i(results.length, results));
            }
            case 25: {
                int end = b_2.Y(parcel);
                byte[] keyHandle = null;
                byte[] clientData = null;
                byte[] authenticatorData = null;
                byte[] signature = null;
                byte[] userHandle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Fields 2 to 6 are all byte arrays read with k, so only the field number
                    // tells them apart; the constructor takes them in field order.
                    if (field == 2) {
                        keyHandle = b_2.k(parcel, header);
                    } else if (field == 3) {
                        clientData = b_2.k(parcel, header);
                    } else if (field == 4) {
                        authenticatorData = b_2.k(parcel, header);
                    } else if (field == 5) {
                        signature = b_2.k(parcel, header);
                    } else if (field != 6) {
                        b_2.S(parcel, header);
                    } else {
                        userHandle = b_2.k(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new AssertionResponse(keyHandle, clientData, authenticatorData, signature, userHandle);
            }
            case 26: {
                int end = b_2.Y(parcel);
                byte[] keyHandle = null;
                byte[] clientData = null;
                byte[] attestationObject = null;
                String[] transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        keyHandle = b_2.k(parcel, header);
                    } else if (field == 3) {
                        clientData = b_2.k(parcel, header);
                    } else if (field == 4) {
                        attestationObject = b_2.k(parcel, header);
                    } else if (field != 5) {
                        b_2.S(parcel, header);
                    } else {
                        // Unlike case 5, transports here is a String array read with p, not a list
                        // of Transport objects.
                        transports = b_2.p(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new AttestationResponse(keyHandle, clientData, attestationObject, transports);
            }
            case 27: {
                int end = b_2.Y(parcel);
                int errorCode = 0;
                int internalCode = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        // Both int fields default to 0 when absent, so a missing error code cannot
                        // be told apart from a zero code.
                        errorCode = b_2.M(parcel, header);
                    } else if (field == 3) {
                        message = b_2.o(parcel, header);
                    } else if (field != 4) {
                        b_2.S(parcel, header);
                    } else {
                        internalCode = b_2.M(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // The constructor order is error code, internal code, message, while the fields
                // are numbered 2, 4, 3 respectively.
                return new ErrorResponse(errorCode, internalCode, message);
            }
            case 28: {
                int end = b_2.Y(parcel);
                String attachment = null;
                Boolean requireResidentKey = null;
                String userVerification = null;
                String residentKey = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        attachment = b_2.o(parcel, header);
                    } else if (field == 3) {
                        // Decoded inline: a size of 0 gives null. Otherwise c0 is called with 4
                        // and one int is read.
                        int size = b_2.P(parcel, header);
                        if (size == 0) {
                            requireResidentKey = null;
                        } else {
                            b_2.c0(parcel, size, 4);
                            // Any non-zero int counts as true, for example 2 or -1. A zero gives
                            // FALSE, which is distinct from the null left by an empty or missing
                            // field.
                            requireResidentKey = Boolean.valueOf(parcel.readInt() != 0);
                        }
                    } else if (field == 4) {
                        userVerification = b_2.o(parcel, header);
                    } else if (field != 5) {
                        b_2.S(parcel, header);
                    } else {
                        residentKey = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // The boxed requireResidentKey keeps three states (true, false, absent), while the
                // three string fields are simply null when missing.
                return new SelectionCriteria(attachment, requireResidentKey, userVerification, residentKey);
            }
            // Reached for code 29 and for every other value outside 0 to 28, not just one
            // designated code.
            default: {
                int end = b_2.Y(parcel);
                CredentialCreationOptions options = null;
                Uri origin = null;
                byte[] clientDataHash = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        // The nested creation options are read through
                        // CredentialCreationOptions.CREATOR, the class case 3 builds, and the
                        // origin through Uri.CREATOR.
                        options = (CredentialCreationOptions) b_2.n(parcel, header, CredentialCreationOptions.CREATOR);
                    } else if (field == 3) {
                        origin = (Uri) b_2.n(parcel, header, Uri.CREATOR);
                    } else if (field != 4) {
                        b_2.S(parcel, header);
                    } else {
                        clientDataHash = b_2.k(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // clientDataHash is passed as read, without the d1_2.i wrapping used for byte
                // fields in cases 1, 4, 23 and 24.
                return new BrowserCreationOptions(options, origin, clientDataHash);
            }
        }
    }

    /**
     * Must stay aligned with createFromParcel: each code names the class its case builds, and the
     * default again covers every code outside 0 to 28. A negative size throws
     * NegativeArraySizeException from the array allocation.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new TunnelServerIdExtension[size];
            case 1:
                return new HmacSecretExtension[size];
            case 2:
                return new PrfExtension[size];
            case 3:
                return new CredentialCreationOptions[size];
            case 4:
                return new Credential[size];
            case 5:
                return new CredentialDescriptor[size];
            case 6:
                return new CredentialParameters[size];
            case 7:
                return new CredentialRequestOptions[size];
            case 8:
                return new RelyingPartyEntity[size];
            case 9:
                return new CredentialType[size];
            case 10:
                return new UserEntity[size];
            case 11:
                return new ResidentKeyRequirement[size];
            case 12:
                return new TransactionAuthorizationExtension[size];
            case 13:
                // The enum-like results of codes 9, 11, 13, 15 and 17 get typed arrays here too,
                // even though their parcel form is a single string.
                return new TokenBinding$TokenBindingStatus[size];
            case 14:
                return new TokenBindingInfo[size];
            case 15:
                return new Attestation[size];
            case 16:
                return new UserVerificationExtension[size];
            case 17:
                return new AttestationRequest[size];
            case 18:
                return new UvmEntries[size];
            case 19:
                return new UvmEntry[size];
            case 20:
                return new ExtensionOutputs[size];
            case 21:
                return new ExtensionInputs[size];
            case 22:
                return new CredentialPropertiesOutput[size];
            case 23:
                return new DevicePublicKeyOutput[size];
            case 24:
                return new PrfOutput[size];
            case 25:
                return new AssertionResponse[size];
            case 26:
                return new AttestationResponse[size];
            case 27:
                return new ErrorResponse[size];
            case 28:
                return new SelectionCriteria[size];
            default:
                // This default matches the default branch in createFromParcel, so any unexpected
                // code produces BrowserCreationOptions arrays.
                return new BrowserCreationOptions[size];
        }
    }
}
