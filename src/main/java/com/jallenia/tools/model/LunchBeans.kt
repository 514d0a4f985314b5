/*
 * Parsed list of lunch reward slots; each Slot holds type, point and status as plain integers.
 */
package com.jallenia.tools.model

/**
 * The lunch-time reward slots: type 1 to 4 for slots a to d, their points, and their status
 * (0 missed, 1 claimed, 2 claimable, 3 waiting).
 */
class LunchBeans : ArrayList<LunchBeans.Slot>() {
    class Slot(val type: Int, val point: Int, val status: Int)
}
