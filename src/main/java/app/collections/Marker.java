/*
 * A stateless token type that several classes here take as an extra constructor argument.
 */
package app.collections;

class Marker {
    Marker() {
    }
}
