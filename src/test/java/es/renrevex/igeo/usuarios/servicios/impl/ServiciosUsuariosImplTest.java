/*
 * Integration tests of getDatosUsuarioBonita against the CORE stub, served on localhost port 8080
 * from stubs/usuarios.json. The server and the ruta_properties property are set once before every
 * test.
 */
package es.renrevex.igeo.usuarios.servicios.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.ServidorCore;
import es.renrevex.igeo.usuarios.beans.salida.UserBonitaBean;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiciosUsuariosImplTest {

    @BeforeClass
    public static void iniciar() throws Exception {
        ServidorCore.iniciar(8080, "stubs/usuarios.json");
        System.setProperty("ruta_properties", "conf");
    }

    @Test
    public void devuelveDatosDelUsuario() throws Exception {
        UserBonitaBean usuario = new ServiciosUsuariosImpl().getDatosUsuarioBonita("tecnico1");
        assertEquals("García", usuario.getLastName());
        assertEquals("ana@igeo.es", usuario.getEmail());
    }

    @Test
    public void cierraLasConexiones() throws Exception {
        // Reads /proc/self/fd, so this runs only on Linux; if each of the 20 calls left one
        // descriptor open, growth would reach 20 and fail.
        int abiertos = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            new ServiciosUsuariosImpl().getDatosUsuarioBonita("tecnico1");
        }
        assertTrue(new File("/proc/self/fd").list().length - abiertos < 20);
    }

    @Test(expected = Exception.class)
    public void usuarioDesconocidoFalla() throws Exception {
        // The stub answers 404 for a user missing from its map, and any Exception passes.
        new ServiciosUsuariosImpl().getDatosUsuarioBonita("nadie");
    }
}
