/*
 * Stand-in for com.google.firebase.dynamiclinks.DynamicLink (Firebase Dynamic Links) and its
 * builders. The long link is made locally from its parts:
 *   <domain uri prefix, keeping its own query>?link=<encoded link>&apn=<package>&ibi=<bundle id>
 * and the short link is made locally under the long link's domain:
 *   <scheme>://<domain>/<17-character code derived from the long link>.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds the long link synchronously from the builder's parts, or uses the long link set directly,
 * and makes the short link by hashing that long link, with no network call, whereas the real
 * library's buildShortDynamicLink gets the short link from the Firebase service. The
 * AndroidParameters and IosParameters builders here take only an identifier and offer none of the
 * real builders' further setters.
 */
public final class DynamicLink {

    static final String KEY_LINK = "link";
    private static final String KEY_ANDROID_PACKAGE = "apn";
    private static final String KEY_IOS_BUNDLE_ID = "ibi";

    /** Length of an "unguessable" short link suffix. */
    private static final int SHORT_CODE_LENGTH = 17;
    private static final String CODE_CHARS =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class AndroidParameters {
        private final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        private final String bundleId;

        private IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static final class Builder {
            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public IosParameters build() {
                return new IosParameters(bundleId);
            }
        }
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private Uri longLink;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        /** A ready long link; when set it is used as is instead of the parts. */
        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            return new DynamicLink(longUri());
        }

        /** Completes with a short link under the long link's domain, or fails without a domain. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri uri;
            try {
                uri = longUri();
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
            if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getAuthority())) {
                return Tasks.forException(
                        new IllegalArgumentException("Long link has no domain: " + uri));
            }
            final Uri shortLink = new Uri.Builder()
                    .scheme(uri.getScheme())
                    .authority(uri.getAuthority())
                    .appendPath(shortCode(uri.toString()))
                    .build();
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }
            });
        }

        private Uri longUri() {
            if (longLink != null) {
                return longLink;
            }
            if (TextUtils.isEmpty(domainUriPrefix)) {
                throw new IllegalArgumentException(
                        "Domain uri prefix is missing. Set it with setDomainUriPrefix().");
            }
            Uri prefix = Uri.parse(domainUriPrefix);
            Uri.Builder builder = prefix.buildUpon();
            if (TextUtils.isEmpty(prefix.getPath())) {
                builder.path("/");
            }
            if (link != null) {
                builder.appendQueryParameter(KEY_LINK, link.toString());
            }
            if (androidParameters != null) {
                builder.appendQueryParameter(KEY_ANDROID_PACKAGE, androidParameters.packageName);
            }
            if (iosParameters != null) {
                builder.appendQueryParameter(KEY_IOS_BUNDLE_ID, iosParameters.bundleId);
            }
            return builder.build();
        }
    }

    /** Base-62 code from the SHA-256 of the long link, so one long link gives one short link. */
    private static String shortCode(String longLink) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256")
                    .digest(longLink.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        BigInteger value = new BigInteger(1, digest);
        BigInteger base = BigInteger.valueOf(CODE_CHARS.length());
        StringBuilder code = new StringBuilder();
        // Each pass takes the lowest remaining base-62 digit of the hash, so the code holds only
        // the hash's low 17 digits, written lowest first.
        while (code.length() < SHORT_CODE_LENGTH) {
            BigInteger[] division = value.divideAndRemainder(base);
            code.append(CODE_CHARS.charAt(division[1].intValue()));
            value = division[0];
        }
        return code.toString();
    }
}
