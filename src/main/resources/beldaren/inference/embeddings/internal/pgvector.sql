-- Schema for beldaren.inference.embeddings.internal.pgvector; load it with psql.
CREATE EXTENSION IF NOT EXISTS vector;

CREATE TABLE IF NOT EXISTS text_embedding (
  embedding_classname text NOT NULL,
  text_content text NOT NULL,
  meta_content json,
  embedding_model text NOT NULL,
  embedding_384 vector(384)
);
