package es.renrevex.igeo.usuarios.servicios.impl;

import static org.junit.Assert.assertEquals;

import core.ServidorCore;
import es.renrevex.igeo.usuarios.beans.salida.UserBonitaBean;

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
        UserBonitaBean usuario = new ServiciosUsuariosImpl().getDatosUsuarioBonita("tecnico2");
        assertEquals("Pérez", usuario.getLastName());
        assertEquals("luis@igeo.es", usuario.getEmail());
    }

    @Test(expected = Exception.class)
    public void usuarioDesconocidoFalla() throws Exception {
        new ServiciosUsuariosImpl().getDatosUsuarioBonita("nadie");
    }
}
