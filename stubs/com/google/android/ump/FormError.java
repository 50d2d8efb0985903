/* Stand-in for Google User Messaging Platform (not served by any registry here): no consent is required. */
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }
}
