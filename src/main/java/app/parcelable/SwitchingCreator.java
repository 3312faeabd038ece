/*
 * Rebuilds objects from a Parcel, with one creator instance serving one of thirty types picked by
 * the int passed to the constructor. Both newArray and createFromParcel switch on that same value,
 * so each value names a matching pair of element class and decoder. Most decoders share one loop:
 * take an end value from b_2.Y, read int headers until the data position reaches it, route each
 * header by its low 16 bits to a typed b_2 read, pass ids they do not handle to b_2.S, call b_2.u
 * with the end value, then construct the result from the collected locals. Cases 14, 17 and 25
 * instead read one bare int or string and map it to a value through a lookup that can fail. The
 * static writeToParcel emits an e_2 with the same field ids that case 9 reads back.
 */
package app.parcelable;

import android.accounts.Account;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.b_2;
import androidx.media3.common.util.d_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.common.internal.k;
import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.common.internal.n_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.f_2;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment$UnsupportedAttachmentException;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue$ChannelIdValueType;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue$UnsupportedChannelIdValueTypeException;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion$UnsupportedProtocolException;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

import app.channel.ChannelEntry;
import app.channel.ChannelIdResponse;
import app.channel.ChannelList;
import app.fido.parcel.AttachmentParcelable;
import app.fido.parcel.BooleanFlagParcelable;
import app.fido.parcel.BooleanParcelable;
import app.fido.parcel.DefaultBooleanParcelable;
import app.fido.parcel.LongParcelable;
import app.pathparse.ClientParcelable;
import app.pathparse.FeatureParcelable;

public final class SwitchingCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * The value is not range-checked: 0 to 28 pick a named case in both switches, and anything
     * else, negatives included, falls to the default branches and yields DefaultBooleanParcelable
     * objects and arrays.
     */
    public SwitchingCreator(int type) {
        this.type = type;
    }

    /**
     * For each type value the array class here must be the class createFromParcel returns for that
     * value, e.g. type 23 gives a ChannelList[] and case 23 below returns a ChannelList; adding or
     * renumbering a type means editing both switches together.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new DataHolder[i];
            case 1:
                return new n_2[i];
            case 2:
                return new k[i];
            case 3:
                return new v_2[i];
            case 4:
                return new w_2[i];
            case 5:
                return new m_2[i];
            case 6:
                return new d0_2[i];
            case 7:
                return new j0_2[i];
            case 8:
                return new com.google.android.gms.common.internal.d_2[i];
            case 9:
                return new e_2[i];
            case 10:
                return new com.google.android.gms.common.server.response.e_2[i];
            case 11:
                return new f_2[i];
            case 12:
                return new com.google.android.gms.common.server.response.d_2[i];
            case 13:
                return new com.google.android.gms.common.server.response.b_2[i];
            case 14:
                // Case 14 decodes to an enum constant of this type, not to the a_2 built by case
                // 15, so the array is typed on the enum.
                return new ChannelIdValue$ChannelIdValueType[i];
            case 15:
                return new com.google.android.gms.fido.u2f.api.common.a_2[i];
            case 16:
                return new com.google.android.gms.fido.u2f.api.common.c[i];
            case 17:
                return new com.google.android.gms.fido.u2f.api.common.d_2[i];
            case 18:
                return new com.google.android.gms.fido.u2f.api.common.e_2[i];
            case 19:
                return new RegisterRequestParams[i];
            case 20:
                return new com.google.android.gms.fido.u2f.api.common.f_2[i];
            case 21:
                return new SignRequestParams[i];
            case 22:
                return new ChannelIdResponse[i];
            case 23:
                return new ChannelList[i];
            case 24:
                return new ChannelEntry[i];
            case 25:
                return new AttachmentParcelable[i];
            case 26:
                return new BooleanFlagParcelable[i];
            case 27:
                return new LongParcelable[i];
            case 28:
                return new BooleanParcelable[i];
            // Reached by every type outside 0 to 28, matching the default decoder at the end of
            // createFromParcel.
            default:
                return new DefaultBooleanParcelable[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any returned object's fields come only from ids present in the parcel; ids that never
        // appear leave the local at the default set before its loop, which is why those defaults
        // matter when a sender omits a field.
        switch (this.type) {
            case 0: {
                // The loop below stops once the data position reaches this end value, so all reads
                // of this block stay inside the range it marks.
                int end = b_2.Y(parcel);
                CursorWindow[] windows = null;
                Bundle bundle = null;
                String[] strings = null;
                int field3 = 0;
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id, e.g. a
                    // header of 0x00100004 casts to 4 and selects the bundle branch; the full
                    // header is still passed to each b_2 call.
                    switch ((char) header) {
                        case 1:
                            strings = b_2.p(parcel, header);
                            break;
                        case 2:
                            windows = (CursorWindow[]) b_2.r(parcel, header, CursorWindow.CREATOR);
                            break;
                        case 3:
                            field3 = b_2.M(parcel, header);
                            break;
                        case 4:
                            bundle = b_2.j(parcel, header);
                            break;
                        // Id 1000 is reachable because a char holds values up to 65535, well past
                        // the small ids used elsewhere.
                        case 1000:
                            field1000 = b_2.M(parcel, header);
                            break;
                        // Ids this decoder does not name go to b_2.S with the header, so a parcel
                        // carrying extra fields still reaches the end of the loop without aborting
                        // the decode.
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                // Called with the end value after the loop, as each header-based decoder here
                // does, before any object is built from the collected fields.
                b_2.u(parcel, end);
                // The constructor takes field 1000 first, then ids 1, 2, 3 and 4 in that order; a
                // missing id 1000 or 3 passes 0 and missing arrays or bundle pass null.
                DataHolder dataHolder = new DataHolder(field1000, strings, windows, field3, bundle);
                // c() runs on the fully built holder before it is handed back, so it must stay
                // after the constructor and before the return.
                dataHolder.c();
                return dataHolder;
            }
            // An int at id 1 and a list at id 2 built with k.CREATOR, the same class case 2
            // decodes; if id 2 is absent the list stays null.
            case 1: {
                int end = b_2.Y(parcel);
                ArrayList list = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id != 2) {
                        b_2.S(parcel, header);
                    } else {
                        list = b_2.s(parcel, header, k.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                return new n_2(field1, list);
            }
            case 2: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                long field4 = 0;
                long field5 = 0;
                // Id 9 defaults to -1 while every other int and long here defaults to 0, so a
                // parcel without field 9 yields -1 for the last constructor argument.
                int field9 = -1;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = b_2.M(parcel, header);
                            break;
                        case 2:
                            field2 = b_2.M(parcel, header);
                            break;
                        case 3:
                            field3 = b_2.M(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 5 are read with b_2.O into long locals, while the other
                            // numeric ids use b_2.M into int locals.
                            field4 = b_2.O(parcel, header);
                            break;
                        case 5:
                            field5 = b_2.O(parcel, header);
                            break;
                        case 6:
                            field6 = b_2.o(parcel, header);
                            break;
                        case 7:
                            field7 = b_2.o(parcel, header);
                            break;
                        // The char literal '\b' is 8 and '\t' below is 9, so these cases are ids 8
                        // and 9.
                        case '\b':
                            field8 = b_2.M(parcel, header);
                            break;
                        case '\t':
                            field9 = b_2.M(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                // Arguments follow id order 1 through 9, with the two longs in positions four and
                // five.
                return new k(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 3: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                int field3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        // The Account at id 2 and the GoogleSignInAccount at id 4 are each read
                        // through their own CREATOR and stay null when their id is missing.
                        account = (Account) b_2.n(parcel, header, Account.CREATOR);
                    } else if (id == 3) {
                        field3 = b_2.M(parcel, header);
                    } else if (id != 4) {
                        b_2.S(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) b_2.n(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                // The constructor order is id 1, the account, id 3, then the sign-in account,
                // which differs from the order the branches test ids.
                return new v_2(field1, account, field3, googleSignInAccount);
            }
            case 4: {
                int end = b_2.Y(parcel);
                IBinder binder = null;
                ClientParcelable clientParcelable = null;
                boolean field4 = false;
                boolean field5 = false;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        // The size comes from b_2.P and the position is saved before reading, so
                        // the binder field can be stepped over by its declared length.
                        int size = b_2.P(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // After readStrongBinder the position is reset to the saved start plus the
                        // declared size, so the next header is read from the end of this field
                        // whatever readStrongBinder consumed; a size of 0 leaves the binder null
                        // without reading.
                        if (size != 0) {
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            binder = null;
                        }
                    } else if (id == 3) {
                        // ClientParcelable is read through its own CREATOR as a nested object and
                        // stays null if id 3 is absent.
                        clientParcelable = (ClientParcelable) b_2.n(parcel, header, ClientParcelable.CREATOR);
                    } else if (id == 4) {
                        field4 = b_2.K(parcel, header);
                    } else if (id != 5) {
                        b_2.S(parcel, header);
                    } else {
                        field5 = b_2.K(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // Ids 4 and 5 are booleans read with b_2.K and default to false when absent.
                return new w_2(field1, binder, clientParcelable, field4, field5);
            }
            case 5: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                boolean field3 = false;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        field2 = b_2.K(parcel, header);
                    } else if (id == 3) {
                        field3 = b_2.K(parcel, header);
                    } else if (id == 4) {
                        field4 = b_2.M(parcel, header);
                    } else if (id != 5) {
                        b_2.S(parcel, header);
                    } else {
                        field5 = b_2.M(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // Booleans from ids 2 and 3 sit between the int at id 1 and the ints at ids 4 and
                // 5, the same order the constructor takes them.
                return new m_2(field1, field2, field3, field4, field5);
            }
            // The smallest block layout here: only id 1 is kept as an int and every other id goes
            // to b_2.S.
            case 6: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        field1 = b_2.M(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new d0_2(field1);
            }
            case 7: {
                int end = b_2.Y(parcel);
                Bundle bundle = null;
                FeatureParcelable[] features = null;
                com.google.android.gms.common.internal.d_2 field4 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        bundle = b_2.j(parcel, header);
                    } else if (id == 2) {
                        features = (FeatureParcelable[]) b_2.r(parcel, header, FeatureParcelable.CREATOR);
                    } else if (id == 3) {
                        field3 = b_2.M(parcel, header);
                    } else if (id != 4) {
                        b_2.S(parcel, header);
                    } else {
                        field4 = (com.google.android.gms.common.internal.d_2) b_2.n(parcel, header,
                                com.google.android.gms.common.internal.d_2.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                // j0_2 is created empty and its fields c, f, g and i are assigned from ids 1 to 4
                // afterwards; any id missing from the parcel leaves its field null or 0.
                j0_2 result = new j0_2();
                result.c = bundle;
                result.f = features;
                result.g = field3;
                result.i = field4;
                return result;
            }
            case 8: {
                int end = b_2.Y(parcel);
                int field5 = 0;
                m_2 field1 = null;
                boolean field2 = false;
                boolean field3 = false;
                int[] field4 = null;
                int[] field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Id 1 holds a nested m_2 read with m_2.CREATOR, the same class case 5
                            // decodes.
                            field1 = (m_2) b_2.n(parcel, header, m_2.CREATOR);
                            break;
                        case 2:
                            field2 = b_2.K(parcel, header);
                            break;
                        case 3:
                            field3 = b_2.K(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 6 are int arrays read with b_2.m, while id 5 between them
                            // is a plain int.
                            field4 = b_2.m(parcel, header);
                            break;
                        case 5:
                            field5 = b_2.M(parcel, header);
                            break;
                        case 6:
                            field6 = b_2.m(parcel, header);
                            break;
                        default:
                            b_2.S(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                return new com.google.android.gms.common.internal.d_2(field1, field2, field3, field4, field5, field6);
            }
            case 9: {
                int end = b_2.Y(parcel);
                // Absent fields start from non-null defaults: scopes from e_2.V, both feature
                // arrays from e_2.W and a fresh empty Bundle, so the built object gets these
                // instead of null when a sender omits ids 6, 7, 10 or 11.
                Scope[] scopes = e_2.V;
                Bundle bundle = new Bundle();
                FeatureParcelable[] field10 = e_2.W;
                // field11 begins as the same array reference as field10; it is replaced only if id
                // 11 is present.
                FeatureParcelable[] field11 = field10;
                boolean field12 = false;
                boolean field14 = false;
                Account account = null;
                IBinder binder = null;
                String field4 = null;
                String field15 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field13 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = b_2.M(parcel, header);
                            break;
                        case 2:
                            field2 = b_2.M(parcel, header);
                            break;
                        case 3:
                            field3 = b_2.M(parcel, header);
                            break;
                        case 4:
                            field4 = b_2.o(parcel, header);
                            break;
                        case 5:
                            // Same binder handling as case 4: with a nonzero size the position is
                            // moved to start plus size after the read, and with size 0 the binder
                            // stays null.
                            int size = b_2.P(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                binder = null;
                                break;
                            }
                        case 6:
                            scopes = (Scope[]) b_2.r(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = b_2.j(parcel, header);
                            break;
                        case '\b':
                            account = (Account) b_2.n(parcel, header, Account.CREATOR);
                            break;
                        // Id 9 ('\t') shares the default branch, so no id 9 data reaches the
                        // constructor; writeToParcel also never writes id 9.
                        case '\t':
                        default:
                            b_2.S(parcel, header);
                            break;
                        // '\n' is id 10; '\f' and '\r' below are ids 12 and 13.
                        case '\n':
                            field10 = (FeatureParcelable[]) b_2.r(parcel, header, FeatureParcelable.CREATOR);
                            break;
                        case 11:
                            field11 = (FeatureParcelable[]) b_2.r(parcel, header, FeatureParcelable.CREATOR);
                            break;
                        case '\f':
                            field12 = b_2.K(parcel, header);
                            break;
                        case '\r':
                            field13 = b_2.M(parcel, header);
                            break;
                        case 14:
                            field14 = b_2.K(parcel, header);
                            break;
                        case 15:
                            field15 = b_2.o(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                // Arguments run in id order 1 to 15 without id 9, which is the same sequence
                // writeToParcel uses for the fields of e_2.
                return new e_2(field1, field2, field3, field4, binder, scopes, bundle, account, field10, field11, field12, field13, field14, field15);
            }
            case 10: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                String field2 = null;
                FastJsonResponse$Field jsonField = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        field2 = b_2.o(parcel, header);
                    } else if (id != 3) {
                        b_2.S(parcel, header);
                    } else {
                        // Id 3 is a nested FastJsonResponse$Field read with its CREATOR and stays
                        // null when absent.
                        jsonField = (FastJsonResponse$Field) b_2.n(parcel, header, FastJsonResponse$Field.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                return new com.google.android.gms.common.server.response.e_2(field1, field2, jsonField);
            }
            case 11: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                String field3 = null;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        // Id 2 is a list of the type case 12 builds, read with its CREATOR.
                        list = b_2.s(parcel, header, com.google.android.gms.common.server.response.d_2.CREATOR);
                    } else if (id != 3) {
                        b_2.S(parcel, header);
                    } else {
                        field3 = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // The constructor takes id 1, then the string from id 3, then the list from id 2,
                // not the id order.
                return new f_2(field1, field3, list);
            }
            case 12: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                String field2 = null;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        field2 = b_2.o(parcel, header);
                    } else if (id != 3) {
                        b_2.S(parcel, header);
                    } else {
                        // Id 3 here is a list of the type case 10 builds, so cases 11, 12 and 10
                        // nest inside one another in that order.
                        list = b_2.s(parcel, header, com.google.android.gms.common.server.response.e_2.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                return new com.google.android.gms.common.server.response.d_2(field1, field2, list);
            }
            case 13: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                Parcel data = null;
                f_2 field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        // With a nonzero size the field's bytes are copied into a new Parcel from
                        // Parcel.obtain through appendFrom, then the source position moves to
                        // start plus size; the copy, not the source, goes into the result, and
                        // size 0 leaves it null.
                        int size = b_2.P(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            Parcel copy = Parcel.obtain();
                            data = copy;
                            copy.appendFrom(parcel, dataPosition, size);
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            data = null;
                        }
                    } else if (id != 3) {
                        b_2.S(parcel, header);
                    } else {
                        // Id 3 is a nested f_2, the type case 11 builds, read with f_2.CREATOR.
                        field3 = (f_2) b_2.n(parcel, header, f_2.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                return new com.google.android.gms.common.server.response.b_2(field1, data, field3);
            }
            case 14: {
                // No block end or header here: a single int is read and matched against each enum
                // constant in declaration order, returning the first constant whose zza value
                // equals it.
                int value = parcel.readInt();
                try {
                    Parcelable.Creator<com.google.android.gms.fido.u2f.api.common.a_2> creator = com.google.android.gms.fido.u2f.api.common.a_2.CREATOR;
                    ChannelIdValue$ChannelIdValueType[] values = ChannelIdValue$ChannelIdValueType.values();
                    int length = values.length;
                    for (int index = 0; index < length; index++) {
                        ChannelIdValue$ChannelIdValueType channelIdValueType = values[index];
                        if (value == ChannelIdValue$ChannelIdValueType.zza(channelIdValueType)) {
                            return channelIdValueType;
                        }
                    }
                    // If no constant matches, the checked exception is thrown and caught right
                    // away, so callers of createFromParcel see it only as a RuntimeException
                    // wrapping it.
                    throw new ChannelIdValue$UnsupportedChannelIdValueTypeException(value);
                } catch (ChannelIdValue$UnsupportedChannelIdValueTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 15: {
                int end = b_2.Y(parcel);
                String field4 = null;
                int field2 = 0;
                String field3 = null;
                // This layout has no id 1; ids 2, 3 and 4 are read and anything else goes to
                // b_2.S.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 2) {
                        field2 = b_2.M(parcel, header);
                    } else if (id == 3) {
                        field3 = b_2.o(parcel, header);
                    } else if (id != 4) {
                        b_2.S(parcel, header);
                    } else {
                        field4 = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // The string from id 3 comes first, then the int from id 2, then the string from
                // id 4.
                return new com.google.android.gms.fido.u2f.api.common.a_2(field3, field2, field4);
            }
            case 16: {
                int end = b_2.Y(parcel);
                ArrayList transports = null;
                byte[] field2 = null;
                String field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        // b_2.k fills a byte array at id 2, while id 4 is a list read with
                        // Transport.CREATOR.
                        field2 = b_2.k(parcel, header);
                    } else if (id == 3) {
                        field3 = b_2.o(parcel, header);
                    } else if (id != 4) {
                        b_2.S(parcel, header);
                    } else {
                        transports = b_2.s(parcel, header, Transport.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                return new com.google.android.gms.fido.u2f.api.common.c(field1, field2, field3, transports);
            }
            case 17: {
                // A bare string is read and mapped by d_2.a; an unsupported value surfaces as a
                // RuntimeException wrapping the checked exception.
                String name = parcel.readString();
                try {
                    return com.google.android.gms.fido.u2f.api.common.d_2.a(name);
                } catch (ProtocolVersion$UnsupportedProtocolException e) {
                    throw new RuntimeException(e);
                }
            }
            case 18: {
                int end = b_2.Y(parcel);
                String field2 = null;
                String field4 = null;
                byte[] field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        field2 = b_2.o(parcel, header);
                    } else if (id == 3) {
                        field3 = b_2.k(parcel, header);
                    } else if (id != 4) {
                        b_2.S(parcel, header);
                    } else {
                        field4 = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // The constructor takes id 1, id 2, the string from id 4, then the bytes from id
                // 3.
                return new com.google.android.gms.fido.u2f.api.common.e_2(field1, field2, field4, field3);
            }
            case 19: {
                int end = b_2.Y(parcel);
                Uri uri = null;
                ArrayList field5 = null;
                ArrayList field6 = null;
                com.google.android.gms.fido.u2f.api.common.a_2 field7 = null;
                Integer field2 = null;
                String field8 = null;
                Double field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Id 1 shares the default branch here, so this layout reads ids 2 to 8
                        // only.
                        case 1:
                        default:
                            b_2.S(parcel, header);
                            break;
                        case 2:
                            // b_2.N and b_2.L fill boxed Integer and Double locals, so ids 2 and 3
                            // stay null when absent rather than 0.
                            field2 = b_2.N(parcel, header);
                            break;
                        case 3:
                            field3 = b_2.L(parcel, header);
                            break;
                        case 4:
                            uri = (Uri) b_2.n(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            // Id 5 is a list of the type case 18 builds and id 6 a list of the
                            // type case 20 builds.
                            field5 = b_2.s(parcel, header, com.google.android.gms.fido.u2f.api.common.e_2.CREATOR);
                            break;
                        case 6:
                            field6 = b_2.s(parcel, header, com.google.android.gms.fido.u2f.api.common.f_2.CREATOR);
                            break;
                        case 7:
                            field7 = (com.google.android.gms.fido.u2f.api.common.a_2) b_2.n(parcel, header,
                                    com.google.android.gms.fido.u2f.api.common.a_2.CREATOR);
                            break;
                        case '\b':
                            field8 = b_2.o(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                // Argument order is ids 2, 3, the Uri from id 4, then ids 5 to 8.
                return new RegisterRequestParams(field2, field3, uri, field5, field6, field7, field8);
            }
            case 20: {
                int end = b_2.Y(parcel);
                String field4 = null;
                com.google.android.gms.fido.u2f.api.common.c field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 2) {
                        field2 = (com.google.android.gms.fido.u2f.api.common.c) b_2.n(parcel, header,
                                com.google.android.gms.fido.u2f.api.common.c.CREATOR);
                    } else if (id == 3) {
                        field3 = b_2.o(parcel, header);
                    } else if (id != 4) {
                        b_2.S(parcel, header);
                    } else {
                        field4 = b_2.o(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new com.google.android.gms.fido.u2f.api.common.f_2(field2, field3, field4);
            }
            case 21: {
                int end = b_2.Y(parcel);
                Uri uri = null;
                ArrayList field6 = null;
                String field8 = null;
                com.google.android.gms.fido.u2f.api.common.a_2 field7 = null;
                Integer field2 = null;
                byte[] field5 = null;
                Double field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                        default:
                            b_2.S(parcel, header);
                            break;
                        case 2:
                            field2 = b_2.N(parcel, header);
                            break;
                        case 3:
                            field3 = b_2.L(parcel, header);
                            break;
                        case 4:
                            uri = (Uri) b_2.n(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            // Same id layout as case 19 except id 5, which here is a byte array
                            // instead of a list.
                            field5 = b_2.k(parcel, header);
                            break;
                        case 6:
                            field6 = b_2.s(parcel, header, com.google.android.gms.fido.u2f.api.common.f_2.CREATOR);
                            break;
                        case 7:
                            field7 = (com.google.android.gms.fido.u2f.api.common.a_2) b_2.n(parcel, header,
                                    com.google.android.gms.fido.u2f.api.common.a_2.CREATOR);
                            break;
                        case '\b':
                            field8 = b_2.o(parcel, header);
                            break;
                    }
                }
                b_2.u(parcel, end);
                // Arguments follow ids 2 to 8, matching the order of case 19.
                return new SignRequestParams(field2, field3, uri, field5, field6, field7, field8);
            }
            case 22: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                ChannelList channelList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id != 2) {
                        b_2.S(parcel, header);
                    } else {
                        // Id 2 is a nested ChannelList read with its CREATOR, the class case 23
                        // builds.
                        channelList = (ChannelList) b_2.n(parcel, header, ChannelList.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                return new ChannelIdResponse(field1, channelList);
            }
            case 23: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id != 2) {
                        b_2.S(parcel, header);
                    } else {
                        // Id 2 is a list of the class case 24 builds.
                        entries = b_2.s(parcel, header, ChannelEntry.CREATOR);
                    }
                }
                b_2.u(parcel, end);
                // The list from id 2 is passed before the int from id 1.
                return new ChannelList(entries, field1);
            }
            case 24: {
                int end = b_2.Y(parcel);
                int field1 = 0;
                int field3 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = b_2.M(parcel, header);
                    } else if (id == 2) {
                        field2 = b_2.o(parcel, header);
                    } else if (id != 3) {
                        b_2.S(parcel, header);
                    } else {
                        field3 = b_2.M(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                // The constructor takes id 1, then the int from id 3, then the string from id 2.
                return new ChannelEntry(field1, field3, field2);
            }
            case 25: {
                // A bare string is read and mapped by AttachmentParcelable.fromString; an
                // unsupported value is rethrown as a RuntimeException.
                String name = parcel.readString();
                try {
                    return AttachmentParcelable.fromString(name);
                } catch (Attachment$UnsupportedAttachmentException e) {
                    throw new RuntimeException(e);
                }
            }
            // One boolean at id 1 via b_2.K, false when absent; cases 28 and the default use the
            // same layout with other result classes.
            case 26: {
                int end = b_2.Y(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        field1 = b_2.K(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new BooleanFlagParcelable(field1);
            }
            // Same single-field layout as case 26, but id 1 is a long read with b_2.O and defaults
            // to 0.
            case 27: {
                int end = b_2.Y(parcel);
                long field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        field1 = b_2.O(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new LongParcelable(field1);
            }
            case 28: {
                int end = b_2.Y(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        field1 = b_2.K(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new BooleanParcelable(field1);
            }
            // Reached for any type outside 0 to 28, matching the default branch of newArray.
            default: {
                int end = b_2.Y(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        b_2.S(parcel, header);
                    } else {
                        field1 = b_2.K(parcel, header);
                    }
                }
                b_2.u(parcel, end);
                return new DefaultBooleanParcelable(field1);
            }
        }
    }

    // Writes the fields of the given object as one safe-parcel block.
    public static void writeToParcel(e_2 source, Parcel parcel, int i) {
        // The value returned here is kept and passed to d_2.b0 at the end, so every field written
        // between the two calls falls inside that one block.
        int start = d_2.a0(parcel, 20293);
        int field1 = source.c;
        // Each int field is preceded by a d_2.c0 call with its id, and the three ints here go to
        // ids 1, 2 and 3, which case 9 reads with b_2.M.
        d_2.c0(parcel, 1, 4);
        parcel.writeInt(field1);
        int field2 = source.f;
        d_2.c0(parcel, 2, 4);
        parcel.writeInt(field2);
        int field3 = source.g;
        d_2.c0(parcel, 3, 4);
        parcel.writeInt(field3);
        // The string in field i goes to id 4, matching the string case 9 reads there.
        d_2.W(parcel, 4, source.i);
        IBinder binder = source.j;
        // The binder is written only when non-null, inside its own a0 and b0 pair nested in the
        // outer block; with a null binder id 5 is left out and case 9 keeps its binder null.
        if (binder != null) {
            int binderStart = d_2.a0(parcel, 5);
            parcel.writeStrongBinder(binder);
            d_2.b0(parcel, binderStart);
        }
        // Ids 6, 10 and 11 are written through d_2.Y with the flags argument, the ids case 9 reads
        // as arrays.
        d_2.Y(parcel, 6, source.o, i);
        d_2.R(parcel, 7, source.p);
        d_2.V(parcel, 8, source.x, i);
        // Id 9 is never written, matching case 9 where that id is handed to b_2.S.
        d_2.Y(parcel, 10, source.y, i);
        d_2.Y(parcel, 11, source.Q, i);
        boolean field12 = source.R;
        d_2.c0(parcel, 12, 4);
        // Booleans at ids 12 and 14 are written as ints 1 or 0, e.g. a true R writes 1 under id
        // 12.
        parcel.writeInt(field12 ? 1 : 0);
        int field13 = source.S;
        d_2.c0(parcel, 13, 4);
        parcel.writeInt(field13);
        boolean field14 = source.T;
        d_2.c0(parcel, 14, 4);
        parcel.writeInt(field14 ? 1 : 0);
        d_2.W(parcel, 15, source.U);
        // Closes the block opened at the start with the saved value; it must come after the last
        // field or id 15 would fall outside the block.
        d_2.b0(parcel, start);
    }
}
