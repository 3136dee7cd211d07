;; Signs in to the OAuth2 provider stand-in and makes one signed call, then stores a few
;; document chunks and prints the nearest to a query. Run it through stubs/run (see README).
(require '[beldaren.auth.oauth2 :as oauth2]
         '[beldaren.inference.embeddings.internal.pgvector :as pgvector])
(import '(com.github.scribejava.apis KeycloakApi)
        '(dev.langchain4j.model.embedding.onnx.allminilml6v2 AllMiniLmL6V2EmbeddingModel)
        '(java.net HttpURLConnection URL))

(def provider (System/getenv "OAUTH2_STUB_URL"))

;; The stand-in grants consent at once: its redirect carries the code.
(def auth (oauth2/initialize (KeycloakApi/instance provider "example")
                             {:client-id "example" :client-secret "secret"
                              :callback "http://localhost/callback"}))
(def consent (doto ^HttpURLConnection (.openConnection (URL. (oauth2/authorization-url auth)))
               (.setInstanceFollowRedirects false)))
(def code (second (re-find #"code=([^&]+)" (.getHeaderField consent "Location"))))
(def api (oauth2/enable-access auth code nil))
(println "Signed call:" (oauth2/http-get api (str provider "profile")))
(oauth2/release api)

(def db (pgvector/open-connection {:host "127.0.0.1" :port (System/getenv "PGPORT") :dbname "postgres"
                                   :user "postgres" :password "postgres"}))
(doseq [chunk ["Cats sleep for most of the day." "The bank raised its interest rates."
               "Heavy rain and wind are forecast for tomorrow."]]
  (pgvector/add-document-chunk db "example-app" chunk))
(def query (.vector (.content (.embed (AllMiniLmL6V2EmbeddingModel.) "What will the weather be like?"))))
(doseq [row (pgvector/find-similar-objects db {:classname (pgvector/get-document-classname "example-app")
                                                :embedding (vec query)} 2)]
  (println "Nearest:" row))
(pgvector/close-connection db)
(shutdown-agents)
