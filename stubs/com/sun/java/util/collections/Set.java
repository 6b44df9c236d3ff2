// Stand-in for the JDK 1.1 collections backport, which no registry serves: only the members this project calls.
package com.sun.java.util.collections;

public interface Set {
    Iterator iterator();
}
