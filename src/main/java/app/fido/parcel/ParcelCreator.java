/*
 * Rebuilds many different Parcelable types from a Parcel, and the integer kind given at
 * construction decides which type both createFromParcel and newArray produce. Most kinds read a
 * bounded run of tagged fields. Each header int is read, and its low 16 bits pick a field. The
 * matching reader gets the parcel and the full header, while ids with no branch are passed to S.
 * After the loop, u is called with the bound and the object is built from locals that keep their
 * defaults when a field never appears. Kinds 1 and 5 instead read one bare int and map it to a
 * constant.
 */
package app.fido.parcel;

import static androidx.media3.common.util.b_2.K;
import static androidx.media3.common.util.b_2.M;
import static androidx.media3.common.util.b_2.O;
import static androidx.media3.common.util.b_2.S;
import static androidx.media3.common.util.b_2.Y;
import static androidx.media3.common.util.b_2.j;
import static androidx.media3.common.util.b_2.k;
import static androidx.media3.common.util.b_2.n;
import static androidx.media3.common.util.b_2.o;
import static androidx.media3.common.util.b_2.q;
import static androidx.media3.common.util.b_2.s;
import static androidx.media3.common.util.b_2.u;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.pathparse.ClientParcelable;
import app.pathparse.FeatureEntry;

import identity.AuthenticatorParcel;
import identity.CodeParcel;
import identity.CredentialParcel;
import identity.IntentParcel;
import identity.PendingIntentParcel;
import identity.SignInInfo;
import identity.TokenPair;

import session.SessionData;
import session.SessionRequest;

import signin.AccountResult;
import signin.CompositeParcel;
import signin.ScopeList;

import status.StatusBundle;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInRequest$GoogleIdTokenRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest$PasskeyJsonRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest$PasskeysRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest$PasswordRequestOptions;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier$UnsupportedAlgorithmIdentifierException;
import com.google.android.gms.fido.fido2.api.common.ErrorCode$UnsupportedErrorCodeException;

import java.util.ArrayList;

/**
 * Serves as the creator for many types at once, so adding or renumbering a kind means changing the
 * matching branches in both createFromParcel and newArray. The two methods switch on the same
 * value and share the same default type.
 */
public final class ParcelCreator implements Parcelable.Creator {
   // Selects which parcelable type this creator reads and allocates.
   public final int kind;

   /**
    * Stores the kind with no range check. Any value outside 0 to 28, negative ones included,
    * selects the CompositeParcel branches in both methods.
    */
   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Reads one object of the selected kind from the parcel's current position. In the tagged
    * branches, fields may arrive in any order, because every header is matched on its id rather
    * than its position. A repeated id simply overwrites the earlier value in its local.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int type = this.kind;
      int end;
      int header;
      // The ids are compared as char values, and casting an int to char keeps only its lower 16
      // bits. For example, a header of 0x00080003 selects field 3, while the untouched header is
      // still what the reader receives.
      char fieldId;
      Object result;
      switch (type) {
         case 0: {
            // The value returned by Y is the bound that every loop in this method compares
            // dataPosition() against. Locals start at null, 0 or false, so a field that is never
            // written reaches the constructor at that default.
            end = Y(parcel);
            RegistrationOptions options = null;
            Uri uri = null;
            byte[] bytes = null;

            // The loop condition is checked before each header, so when the bound equals the
            // current position no header is read and every argument stays at its default.
            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               switch ((char)header) {
                  case 2:
                     options = (RegistrationOptions)n(parcel, header, RegistrationOptions.CREATOR);
                     break;
                  case 3:
                     uri = (Uri)n(parcel, header, Uri.CREATOR);
                     break;
                  case 4:
                     bytes = k(parcel, header);
                     break;
                  // Any id without a branch, here 1 or anything above 4, goes to S together with
                  // its full header, and the loop then tests the bound again.
                  default:
                     S(parcel, header);
               }
            }

            // u is given the same bound that limited the loop, and it is called only after the
            // last field has been handled and before any object is constructed.
            u(parcel, end);
            // Arguments follow field ids 2, 3 and 4 in order. No branch reads id 1.
            return new UriBundle(options, uri, bytes);
         }
         // Kind 1 has no header or bound; it reads a single int and lets
         // AlgorithmIdentifier.fromValue map it. The checked exception for an unknown value is
         // rethrown unchecked, because createFromParcel declares no checked exceptions.
         case 1: {
            int value = parcel.readInt();

            try {
               result = AlgorithmIdentifier.fromValue(value);
               return result;
            } catch (COSEAlgorithmIdentifier$UnsupportedAlgorithmIdentifierException e) {
               throw new RuntimeException(e);
            }
         }
         // The nested ifs act as a switch over ids 1 to 4. Id 1 is the only long, and ids 2 to 4
         // are byte arrays.
         case 2: {
            end = Y(parcel);
            byte[] firstBytes = null;
            byte[] secondBytes = null;
            byte[] thirdBytes = null;
            // If id 1 never appears, SignatureData receives 0 as its first argument.
            long number = 0L;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           S(parcel, header);
                        } else {
                           thirdBytes = k(parcel, header);
                        }
                     } else {
                        secondBytes = k(parcel, header);
                     }
                  } else {
                     firstBytes = k(parcel, header);
                  }
               } else {
                  number = O(parcel, header);
               }
            }

            u(parcel, end);
            // The long from id 1 goes first, followed by the arrays from ids 2, 3 and 4 in id
            // order.
            return new SignatureData(number, firstBytes, secondBytes, thirdBytes);
         }
         // Kind 3 holds a single list field whose elements are built through
         // SignatureData.CREATOR. The list is handed over as read, or as null when id 1 is absent.
         case 3: {
            end = Y(parcel);
            ArrayList entries = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               if ((char)header != 1) {
                  S(parcel, header);
               } else {
                  entries = s(parcel, header, SignatureData.CREATOR);
               }
            }

            u(parcel, end);
            return new EntryList(entries);
         }
         case 4: {
            end = Y(parcel);

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               if ((char)header != 1) {
                  S(parcel, header);
               } else {
                  K(parcel, header);
               }
            }

            u(parcel, end);
            return new EmptyParcel();
         }
         // Kind 5 reads one bare int and searches ResponseStatus.values() in declaration order for
         // the first constant whose code equals it. If no constant matches,
         // IllegalArgumentException is thrown.
         case 5: {
            int value = parcel.readInt();

            try {
               ResponseStatus[] statuses = ResponseStatus.values();
               int count = statuses.length;
               int index = 0;

               // Each pass either advances index and continues, or breaks out with the matching
               // constant in result. The only way to reach the throw is for index to equal count.
               while(true) {
                  if (index < count) {
                     ResponseStatus status = statuses[index];
                     if (value != status.code) {
                        ++index;
                        continue;
                     }

                     result = status;
                     break;
                  }

                  // Reached only after every constant has been compared without a match; for
                  // instance, with three constants this happens once index reaches 3.
                  throw new ErrorCode$UnsupportedErrorCodeException(value);
               }
            } catch (ErrorCode$UnsupportedErrorCodeException e) {
               throw new IllegalArgumentException(e);
            }

            return result;
         }
         // Only id 2 is kept, so a string written under id 1 or any other id goes to S and
         // PagerState receives null.
         case 6: {
            end = Y(parcel);
            String text = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               if ((char)header != 2) {
                  S(parcel, header);
               } else {
                  text = o(parcel, header);
               }
            }

            u(parcel, end);
            return new PagerState(text);
         }
         // Kind 7 reads nine fields, and the constructor takes them in id order 1 to 9. Note that
         // the three flags come from ids 3, 4 and 8, not from adjacent slots.
         case 7: {
            end = Y(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            ArrayList scopes = null;
            String firstText = null;
            Account account = null;
            String secondText = null;
            String thirdText = null;
            Bundle bundle = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               switch (fieldId) {
                  case 1:
                     // The scope list is built element by element through Scope.CREATOR. It stays
                     // null if id 1 is absent.
                     scopes = s(parcel, header, Scope.CREATOR);
                     break;
                  case 2:
                     firstText = o(parcel, header);
                     break;
                  case 3:
                     firstFlag = K(parcel, header);
                     break;
                  case 4:
                     secondFlag = K(parcel, header);
                     break;
                  case 5:
                     account = (Account)n(parcel, header, Account.CREATOR);
                     break;
                  case 6:
                     secondText = o(parcel, header);
                     break;
                  case 7:
                     thirdText = o(parcel, header);
                     break;
                  case 8:
                     thirdFlag = K(parcel, header);
                     break;
                  case 9:
                     // The bundle under id 9 is the last constructor argument and stays null when
                     // it is not written.
                     bundle = j(parcel, header);
                     break;
                  default:
                     S(parcel, header);
               }
            }

            u(parcel, end);
            return new AuthorizationRequest(scopes, firstText, firstFlag, secondFlag, account, secondText, thirdText, thirdFlag, bundle);
         }
         // Kind 8 combines four nested option objects, each read through its own CREATOR, with a
         // string, two flags and an int. Constructor arguments follow id order 1 to 8.
         case 8: {
            end = Y(parcel);
            boolean firstFlag = false;
            int number = 0;
            boolean secondFlag = false;
            BeginSignInRequest$PasswordRequestOptions passwordOptions = null;
            BeginSignInRequest$GoogleIdTokenRequestOptions idTokenOptions = null;
            String text = null;
            BeginSignInRequest$PasskeysRequestOptions passkeysOptions = null;
            BeginSignInRequest$PasskeyJsonRequestOptions passkeyJsonOptions = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               switch (fieldId) {
                  case 1:
                     passwordOptions = (BeginSignInRequest$PasswordRequestOptions)n(parcel, header, BeginSignInRequest$PasswordRequestOptions.CREATOR);
                     break;
                  case 2:
                     idTokenOptions = (BeginSignInRequest$GoogleIdTokenRequestOptions)n(parcel, header, BeginSignInRequest$GoogleIdTokenRequestOptions.CREATOR);
                     break;
                  case 3:
                     text = o(parcel, header);
                     break;
                  case 4:
                     firstFlag = K(parcel, header);
                     break;
                  case 5:
                     // Id 5 is the only int in this kind, and it defaults to 0 when absent.
                     number = M(parcel, header);
                     break;
                  case 6:
                     passkeysOptions = (BeginSignInRequest$PasskeysRequestOptions)n(parcel, header, BeginSignInRequest$PasskeysRequestOptions.CREATOR);
                     break;
                  case 7:
                     passkeyJsonOptions = (BeginSignInRequest$PasskeyJsonRequestOptions)n(parcel, header, BeginSignInRequest$PasskeyJsonRequestOptions.CREATOR);
                     break;
                  case 8:
                     secondFlag = K(parcel, header);
                     break;
                  default:
                     S(parcel, header);
               }
            }

            u(parcel, end);
            return new BeginSignInRequest(passwordOptions, idTokenOptions, text, firstFlag, number, passkeysOptions, passkeyJsonOptions, secondFlag);
         }
         // Kind 9 wraps the single PendingIntent stored under id 1, and any other id goes to S.
         case 9: {
            end = Y(parcel);
            PendingIntent intent = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               if ((char)header != 1) {
                  S(parcel, header);
               } else {
                  intent = (PendingIntent)n(parcel, header, PendingIntent.CREATOR);
               }
            }

            u(parcel, end);
            return new PendingIntentParcel(intent);
         }
         // Kind 10 carries one int under id 1. An object written without that field still yields a
         // CodeParcel holding 0.
         case 10: {
            end = Y(parcel);
            int code = 0;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               if ((char)header != 1) {
                  S(parcel, header);
               } else {
                  code = M(parcel, header);
               }
            }

            u(parcel, end);
            return new CodeParcel(code);
         }
         // Kind 11 reads four strings from ids 1 to 4, a flag from id 5 and an int from id 6. It
         // passes them to SignInInfo in that same order.
         case 11: {
            end = Y(parcel);
            boolean flag = false;
            int number = 0;
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            String fourthText = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               switch (fieldId) {
                  case 1:
                     firstText = o(parcel, header);
                     break;
                  case 2:
                     secondText = o(parcel, header);
                     break;
                  case 3:
                     thirdText = o(parcel, header);
                     break;
                  case 4:
                     fourthText = o(parcel, header);
                     break;
                  case 5:
                     flag = K(parcel, header);
                     break;
                  case 6:
                     number = M(parcel, header);
                     break;
                  default:
                     S(parcel, header);
               }
            }

            u(parcel, end);
            return new SignInInfo(firstText, secondText, thirdText, fourthText, flag, number);
         }
         // Kind 12 mixes three flags, three strings and a string list. The constructor takes them
         // in id order 1 to 7, so flags and strings alternate as ids 1, 4 and 7 for flags.
         case 12: {
            end = Y(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            ArrayList textList = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               switch (fieldId) {
                  case 1:
                     firstFlag = K(parcel, header);
                     break;
                  case 2:
                     firstText = o(parcel, header);
                     break;
                  case 3:
                     secondText = o(parcel, header);
                     break;
                  case 4:
                     secondFlag = K(parcel, header);
                     break;
                  case 5:
                     thirdText = o(parcel, header);
                     break;
                  case 6:
                     // q reads id 6 as a list that is passed on unchanged, and it stays null when
                     // absent.
                     textList = q(parcel, header);
                     break;
                  case 7:
                     thirdFlag = K(parcel, header);
                     break;
                  default:
                     S(parcel, header);
               }
            }

            u(parcel, end);
            return new BeginSignInRequest$GoogleIdTokenRequestOptions(firstFlag, firstText, secondText, secondFlag, thirdText, textList, thirdFlag);
         }
         // Kind 13 takes the flag from id 1 and the string from id 2, and the constructor receives
         // the flag first.
         case 13: {
            end = Y(parcel);
            String text = null;
            boolean flag = false;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     S(parcel, header);
                  } else {
                     text = o(parcel, header);
                  }
               } else {
                  flag = K(parcel, header);
               }
            }

            u(parcel, end);
            return new BeginSignInRequest$PasskeyJsonRequestOptions(flag, text);
         }
         // Kind 14 passes the flag (id 1), byte array (id 2) and string (id 3) in id order.
         case 14: {
            end = Y(parcel);
            byte[] bytes = null;
            boolean flag = false;
            String text = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        S(parcel, header);
                     } else {
                        text = o(parcel, header);
                     }
                  } else {
                     bytes = k(parcel, header);
                  }
               } else {
                  flag = K(parcel, header);
               }
            }

            u(parcel, end);
            return new BeginSignInRequest$PasskeysRequestOptions(flag, bytes, text);
         }
         // Kind 15 has a single flag under id 1, which defaults to false when the field is
         // missing.
         case 15: {
            end = Y(parcel);
            boolean flag = false;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               if ((char)header != 1) {
                  S(parcel, header);
               } else {
                  flag = K(parcel, header);
               }
            }

            u(parcel, end);
            return new BeginSignInRequest$PasswordRequestOptions(flag);
         }
         // Kind 16 passes the PendingIntent from id 1, strings from ids 2 and 3, the list from id
         // 4, the string from id 5 and the int from id 6, all in id order.
         case 16: {
            end = Y(parcel);
            int number = 0;
            PendingIntent intent = null;
            String firstText = null;
            String secondText = null;
            ArrayList textList = null;
            String thirdText = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               switch (fieldId) {
                  case 1:
                     intent = (PendingIntent)n(parcel, header, PendingIntent.CREATOR);
                     break;
                  case 2:
                     firstText = o(parcel, header);
                     break;
                  case 3:
                     secondText = o(parcel, header);
                     break;
                  case 4:
                     textList = q(parcel, header);
                     break;
                  case 5:
                     thirdText = o(parcel, header);
                     break;
                  case 6:
                     number = M(parcel, header);
                     break;
                  default:
                     S(parcel, header);
               }
            }

            u(parcel, end);
            return new SaveAccountLinkingTokenRequest(intent, firstText, secondText, textList, thirdText, number);
         }
         // Kind 17 reads a nested TokenPair under id 1 through TokenPair.CREATOR, then a string
         // from id 2 and an int from id 3.
         case 17: {
            end = Y(parcel);
            int number = 0;
            TokenPair tokenPair = null;
            String text = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        S(parcel, header);
                     } else {
                        number = M(parcel, header);
                     }
                  } else {
                     text = o(parcel, header);
                  }
               } else {
                  tokenPair = (TokenPair)n(parcel, header, TokenPair.CREATOR);
               }
            }

            u(parcel, end);
            return new CredentialParcel(tokenPair, text, number);
         }
         // Kind 18 has the same layout as kind 9, a PendingIntent under id 1, but it builds an
         // IntentParcel instead.
         case 18: {
            end = Y(parcel);
            PendingIntent intent = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               if ((char)header != 1) {
                  S(parcel, header);
               } else {
                  intent = (PendingIntent)n(parcel, header, PendingIntent.CREATOR);
               }
            }

            u(parcel, end);
            return new IntentParcel(intent);
         }
         // Kind 19 reads seven strings, a Uri under id 5 and a nested AuthenticatorResponse under
         // id 9. The constructor receives all nine in id order, so the Uri sits between the fourth
         // and fifth strings.
         case 19: {
            end = Y(parcel);
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            String fourthText = null;
            Uri uri = null;
            String fifthText = null;
            String sixthText = null;
            String seventhText = null;
            AuthenticatorResponse response = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               switch (fieldId) {
                  case 1:
                     firstText = o(parcel, header);
                     break;
                  case 2:
                     secondText = o(parcel, header);
                     break;
                  case 3:
                     thirdText = o(parcel, header);
                     break;
                  case 4:
                     fourthText = o(parcel, header);
                     break;
                  case 5:
                     uri = (Uri)n(parcel, header, Uri.CREATOR);
                     break;
                  case 6:
                     fifthText = o(parcel, header);
                     break;
                  case 7:
                     sixthText = o(parcel, header);
                     break;
                  case 8:
                     seventhText = o(parcel, header);
                     break;
                  case 9:
                     response = (AuthenticatorResponse)n(parcel, header, AuthenticatorResponse.CREATOR);
                     break;
                  default:
                     S(parcel, header);
               }
            }

            u(parcel, end);
            return new AuthenticatorParcel(firstText, secondText, thirdText, fourthText, uri, fifthText, sixthText, seventhText, response);
         }
         // Kind 20 holds two strings, passed in id order as id 1 and then id 2.
         case 20: {
            end = Y(parcel);
            String firstText = null;
            String secondText = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     S(parcel, header);
                  } else {
                     secondText = o(parcel, header);
                  }
               } else {
                  firstText = o(parcel, header);
               }
            }

            u(parcel, end);
            return new TokenPair(firstText, secondText);
         }
         // Kind 21 reads id 1000 as well as ids 1 to 5, and 1000 fits within a char, so the
         // comparison matches it. The value from id 1000 becomes the first constructor argument.
         // For example, ids 1000, 1, 2, 3, 4 and 5 map to SessionData(int, string, int, long,
         // bytes, bundle).
         case 21: {
            end = Y(parcel);
            String text = null;
            byte[] bytes = null;
            Bundle bundle = null;
            long longValue = 0L;
            int firstNumber = 0;
            int secondNumber = 0;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              // Id 1000 is tested last among the known ids, but because each
                              // header is compared against every id, its position in the parcel
                              // does not matter.
                              if (fieldId != 1000) {
                                 S(parcel, header);
                              } else {
                                 firstNumber = M(parcel, header);
                              }
                           } else {
                              bundle = j(parcel, header);
                           }
                        } else {
                           bytes = k(parcel, header);
                        }
                     } else {
                        longValue = O(parcel, header);
                     }
                  } else {
                     secondNumber = M(parcel, header);
                  }
               } else {
                  text = o(parcel, header);
               }
            }

            u(parcel, end);
            // Constructor order is id 1000, then ids 1 through 5, not the order the ifs test them.
            return new SessionData(firstNumber, text, secondNumber, longValue, bytes, bundle);
         }
         // Kind 22 also reads id 1000 first into the constructor. It then takes the int from id 1,
         // the PendingIntent from id 2, the int from id 3, the bundle from id 4 and the bytes from
         // id 5.
         case 22: {
            end = Y(parcel);
            PendingIntent intent = null;
            Bundle bundle = null;
            byte[] bytes = null;
            int firstNumber = 0;
            int secondNumber = 0;
            int thirdNumber = 0;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              if (fieldId != 1000) {
                                 S(parcel, header);
                              } else {
                                 firstNumber = M(parcel, header);
                              }
                           } else {
                              bytes = k(parcel, header);
                           }
                        } else {
                           bundle = j(parcel, header);
                        }
                     } else {
                        thirdNumber = M(parcel, header);
                     }
                  } else {
                     intent = (PendingIntent)n(parcel, header, PendingIntent.CREATOR);
                  }
               } else {
                  secondNumber = M(parcel, header);
               }
            }

            u(parcel, end);
            // Here the bundle from id 4 comes before the byte array from id 5, whereas kind 21 has
            // bytes at id 4 and the bundle at id 5.
            return new SessionRequest(firstNumber, secondNumber, intent, thirdNumber, bundle, bytes);
         }
         // Kind 23 passes two ints from ids 1 and 2 and a bundle from id 3 in id order.
         case 23: {
            end = Y(parcel);
            Bundle bundle = null;
            int firstNumber = 0;
            int secondNumber = 0;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        S(parcel, header);
                     } else {
                        bundle = j(parcel, header);
                     }
                  } else {
                     secondNumber = M(parcel, header);
                  }
               } else {
                  firstNumber = M(parcel, header);
               }
            }

            u(parcel, end);
            return new StatusBundle(firstNumber, secondNumber, bundle);
         }
         // Kind 24 keeps only ids 2 and 5, so ids 1, 3 and 4 go to S. The string from id 2 is the
         // first argument, and the GoogleSignInOptions read from id 5 is the second.
         case 24: {
            end = Y(parcel);
            String text = null;
            GoogleSignInOptions signInOptions = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 2) {
                  if (fieldId != 5) {
                     S(parcel, header);
                  } else {
                     signInOptions = (GoogleSignInOptions)n(parcel, header, GoogleSignInOptions.CREATOR);
                  }
               } else {
                  text = o(parcel, header);
               }
            }

            u(parcel, end);
            return new SignInConfiguration(text, signInOptions);
         }
         // Kind 25 passes ints from ids 1 and 2, the PendingIntent from id 3 and the string from
         // id 4 in id order.
         case 25: {
            end = Y(parcel);
            PendingIntent intent = null;
            int firstNumber = 0;
            int secondNumber = 0;
            String text = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               switch (fieldId) {
                  case 1:
                     firstNumber = M(parcel, header);
                     break;
                  case 2:
                     secondNumber = M(parcel, header);
                     break;
                  case 3:
                     intent = (PendingIntent)n(parcel, header, PendingIntent.CREATOR);
                     break;
                  case 4:
                     text = o(parcel, header);
                     break;
                  default:
                     S(parcel, header);
               }
            }

            u(parcel, end);
            return new ClientParcelable(firstNumber, secondNumber, intent, text);
         }
         case 26: {
            end = Y(parcel);
            // Unlike every other default in this method, this long starts at -1. A FeatureEntry
            // whose id 3 was never written therefore carries -1, not 0.
            long longValue = -1L;
            int number = 0;
            String text = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        S(parcel, header);
                     } else {
                        longValue = O(parcel, header);
                     }
                  } else {
                     number = M(parcel, header);
                  }
               } else {
                  text = o(parcel, header);
               }
            }

            u(parcel, end);
            // Constructor order is the int from id 2, then the string from id 1, then the long
            // from id 3.
            return new FeatureEntry(number, text, longValue);
         }
         // Kind 27 passes ints from ids 1 and 2 and an Intent, read through Intent.CREATOR from id
         // 3, in id order.
         case 27: {
            end = Y(parcel);
            int firstNumber = 0;
            int secondNumber = 0;
            Intent intent = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        S(parcel, header);
                     } else {
                        intent = (Intent)n(parcel, header, Intent.CREATOR);
                     }
                  } else {
                     secondNumber = M(parcel, header);
                  }
               } else {
                  firstNumber = M(parcel, header);
               }
            }

            u(parcel, end);
            return new AccountResult(firstNumber, secondNumber, intent);
         }
         // Kind 28 reads a string list under id 1 and a string under id 2.
         case 28: {
            end = Y(parcel);
            ArrayList textList = null;
            String text = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     S(parcel, header);
                  } else {
                     text = o(parcel, header);
                  }
               } else {
                  textList = q(parcel, header);
               }
            }

            u(parcel, end);
            // The string from id 2 is passed before the list from id 1, the reverse of the id
            // order.
            return new ScopeList(text, textList);
         }
         // This branch runs for any kind not listed above. It passes the int from id 1, the
         // ClientParcelable from id 2 (read through its CREATOR, as built in kind 25) and the
         // value from id 3 in id order.
         default: {
            end = Y(parcel);
            ClientParcelable client = null;
            int number = 0;
            w_2 serviceResponse = null;

            while(parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        S(parcel, header);
                     } else {
                        serviceResponse = (w_2)n(parcel, header, w_2.CREATOR);
                     }
                  } else {
                     client = (ClientParcelable)n(parcel, header, ClientParcelable.CREATOR);
                  }
               } else {
                  number = M(parcel, header);
               }
            }

            u(parcel, end);
            return new CompositeParcel(number, client, serviceResponse);
         }
      }
   }

   /**
    * Allocates an array of the same type that createFromParcel builds for this kind, with every
    * slot null. Both methods share the default so that the array type and element type always
    * agree. A negative size makes Java throw NegativeArraySizeException.
    */
   @Override
   public final Object[] newArray(int size) {
      Object[] array;
      switch (this.kind) {
         case 0:
            array = new UriBundle[size];
            break;
         case 1:
            array = new AlgorithmIdentifier[size];
            break;
         case 2:
            array = new SignatureData[size];
            break;
         case 3:
            array = new EntryList[size];
            break;
         case 4:
            array = new EmptyParcel[size];
            break;
         case 5:
            array = new ResponseStatus[size];
            break;
         case 6:
            array = new PagerState[size];
            break;
         case 7:
            array = new AuthorizationRequest[size];
            break;
         case 8:
            array = new BeginSignInRequest[size];
            break;
         case 9:
            array = new PendingIntentParcel[size];
            break;
         case 10:
            array = new CodeParcel[size];
            break;
         case 11:
            array = new SignInInfo[size];
            break;
         case 12:
            array = new BeginSignInRequest$GoogleIdTokenRequestOptions[size];
            break;
         case 13:
            array = new BeginSignInRequest$PasskeyJsonRequestOptions[size];
            break;
         case 14:
            array = new BeginSignInRequest$PasskeysRequestOptions[size];
            break;
         case 15:
            array = new BeginSignInRequest$PasswordRequestOptions[size];
            break;
         case 16:
            array = new SaveAccountLinkingTokenRequest[size];
            break;
         case 17:
            array = new CredentialParcel[size];
            break;
         case 18:
            array = new IntentParcel[size];
            break;
         case 19:
            array = new AuthenticatorParcel[size];
            break;
         case 20:
            array = new TokenPair[size];
            break;
         case 21:
            array = new SessionData[size];
            break;
         case 22:
            array = new SessionRequest[size];
            break;
         case 23:
            array = new StatusBundle[size];
            break;
         case 24:
            array = new SignInConfiguration[size];
            break;
         case 25:
            array = new ClientParcelable[size];
            break;
         case 26:
            array = new FeatureEntry[size];
            break;
         case 27:
            array = new AccountResult[size];
            break;
         case 28:
            array = new ScopeList[size];
            break;
         // Matches the default of createFromParcel, so any kind outside 0 to 28 gets a
         // CompositeParcel array.
         default:
            array = new CompositeParcel[size];
      }

      return array;
   }
}
