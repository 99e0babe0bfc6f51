/*
 * Declares an empty final class with no fields or methods.
 */
package com.velnora.clockme_in.multipleimageselect.models;

public final class AssignBuzzDispatcher {
}
