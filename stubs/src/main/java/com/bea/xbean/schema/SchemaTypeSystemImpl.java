package com.bea.xbean.schema;

import com.bea.xml.SchemaTypeSystem;

/**
 * Stand-in for the schema runtime's type system implementation, which no package registry serves.
 * It only has the public constructor that a generated TypeSystemHolder calls reflectively with its
 * own class; it loads no compiled schema.
 */
public class SchemaTypeSystemImpl implements SchemaTypeSystem {

  /**
   * Ignores holder and loads nothing, unlike the real class, which loads the compiled schema.
   */
  public SchemaTypeSystemImpl(Class holder) {
  }
}
