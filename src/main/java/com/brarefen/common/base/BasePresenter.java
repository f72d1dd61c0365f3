/*
 * Marker for presenters; it only bounds the base screens' P type.
 */
package com.brarefen.common.base;

public interface BasePresenter {
}
