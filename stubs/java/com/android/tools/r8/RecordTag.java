// Stand-in for com.android.tools.r8.RecordTag, the base class that R8/D8 gives desugared records.
// activities/helpcenter/ContactItem extends it; it carries no members.
package com.android.tools.r8;

public abstract class RecordTag {
}
