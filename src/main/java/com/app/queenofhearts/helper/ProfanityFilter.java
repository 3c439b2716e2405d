package com.app.queenofhearts.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat word filter. ENGLISH is the word list; check() replaces each listed word in a message with
 * "*".
 */
public class ProfanityFilter {

    public static final String[] ENGLISH = {
            "arse", "arsehole", "ass", "asshole", "bastard", "bitch", "bollocks", "bullshit",
            "crap", "cunt", "damn", "dick", "dickhead", "fuck", "fucker", "fucking", "motherfucker",
            "piss", "prick", "shit", "shitty", "slut", "twat", "wanker", "whore"
    };

    /**
     * Whole words only, in any letter case: "Shit happens" becomes "* happens", while "Scunthorpe"
     * and "passage" stay as they are.
     */
    private static final Pattern WORDS = Pattern.compile(
            "\\b(" + String.join("|", ENGLISH) + ")\\b", Pattern.CASE_INSENSITIVE);

    public static String check(String message) {
        return WORDS.matcher(message).replaceAll(Matcher.quoteReplacement("*"));
    }
}
