/*
 * The two widths a middle cover card can be laid out at.
 */
package app.learning.cover

enum class CoverSize {
    SMALL, FULL
}
