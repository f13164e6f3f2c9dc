/*
 * Annotation with no members that marks the int type argument of joinCheckedIds.
 */
package com.sylevo.cp365.ui.fragment;

public @interface OrderListFragment$SENDTYPE {
}
