// Stand-in del cliente CAS del fabricante (servicio de autenticación, no se reconstruye).
package es.renrevex.sotileza.commons.authorization.cas;

import java.util.UUID;

public class AutenticacionCAS {
    private static final AutenticacionCAS INSTANCIA = new AutenticacionCAS();

    public static AutenticacionCAS getInstance() {
        return INSTANCIA;
    }

    public String getTGT(final String user, final String pass) {
        return "TGT-" + UUID.randomUUID();
    }
}
