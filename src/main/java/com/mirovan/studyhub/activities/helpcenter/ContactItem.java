/*
 * An immutable value type for one contact entry, which holds a kind from the nested Type enum, a
 * display title and a value string. equals compares all three fields with Objects.equals, so null
 * fields are allowed and two nulls match. hashCode feeds the same three fields, in the same order,
 * to RecordHashHelper, so equal items get equal hashes.
 */
package com.mirovan.studyhub.activities.helpcenter;

import java.util.Objects;

public final class ContactItem {
    private final ContactItem.Type type;
    private final String title;
    private final String value;

    public ContactItem(ContactItem.Type type, String title, String value) {
        this.type = type;
        this.title = title;
        this.value = value;
    }

    public final boolean equals(Object o) {
        return this.recordEquals(o);
    }

    public final int hashCode() {
        return RecordHashHelper.hash(this.type, this.title, this.value);
    }

    public String title() {
        return this.title;
    }

    public final String toString() {
        // The names string must list the fields in the same order as getFieldsAsObjects, because
        // RecordToStringHelper pairs names and values by index, giving ContactItem[type=...,
        // title=..., value=...].
        return RecordToStringHelper.format(this.getFieldsAsObjects(), ContactItem.class, "type;title;value");
    }

    public ContactItem.Type type() {
        return this.type;
    }

    public String value() {
        return this.value;
    }

    private boolean recordEquals(Object o) {
        if (o instanceof ContactItem) {
            ContactItem other = (ContactItem)o;
            // The other object must be a ContactItem, and all three fields must match.
            if (Objects.equals(this.type, other.type) && Objects.equals(this.title, other.title) && Objects.equals(this.value, other.value)) {
                return true;
            }
        }

        return false;
    }

    private Object[] getFieldsAsObjects() {
        return new Object[]{this.type, this.title, this.value};
    }

    public static enum Type {
        CALL,
        WHATSAPP,
        EMAIL,
        FACEBOOK,
        INSTAGRAM,
        LINKEDIN,
        TIKTOK;

        private Type() {
        }
    }
}
