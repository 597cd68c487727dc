package com.bea.xml;

/**
 * Stand-in for the schema runtime's type system interface, which no package registry serves.
 * TypeSystemHolder only holds an instance of it and calls none of its members.
 */
public interface SchemaTypeSystem {
}
