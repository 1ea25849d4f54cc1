/*
 * Builds and seeds the SQLite database behind a champion quiz, using the Android SQLiteOpenHelper
 * lifecycle. The framework calls onCreate when the database file is first opened through the
 * helper. It calls onUpgrade when the stored schema version is below the one given to the
 * constructor. onUpgrade drops every table and calls onCreate again, so both paths end with the
 * same three tables and the same seed rows. NIVEL gets nine rows, JUEGO gets 166 rows that point
 * at NIVEL through their nivel column, and PISTA gets a single row. Any value written to these
 * tables after seeding is lost when the version is raised, because the upgrade path rebuilds from
 * scratch.
 */
package al.game.bdd.lolquiz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Subclass of SQLiteOpenHelper that holds no connection of its own. Callers get one through
 * getWritableDatabase or getReadableDatabase, and that first open is what triggers onCreate or
 * onUpgrade. The framework runs both callbacks inside a transaction. If any statement below
 * throws, the whole seed rolls back, the stored version is left unchanged, and the work is tried
 * again on the next open.
 */
public class BaseLOLHelper extends SQLiteOpenHelper{


    /**
     * Schema version that the one-argument constructor passes to the framework. Raising it, for
     * example from 6 to 7, makes the next open of an existing file run onUpgrade, which discards
     * all rows and reseeds. Editing the seed data in onCreate without raising this number has no
     * effect on files that already hold version 6. It is static and not final, so every instance
     * shares it and reads it when the constructor runs.
     */
    private static int version = 6;
    /**
     * File name passed by the one-argument constructor, so every helper built that way opens the
     * same database file. A helper given a different name through the other constructor works on a
     * separate file that onCreate seeds on its own.
     */
    private static String  nombreBdd = "base_lol";


    /**
     * Lets the caller pick the file name, cursor factory and version instead of the static
     * defaults. The same onCreate seeding runs for a new file, and onUpgrade still wipes it when
     * the supplied version rises. A version lower than the one stored in an existing file goes to
     * the framework's downgrade handling, which this class does not override.
     */
    public BaseLOLHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // name selects the file, and version is the number compared against the one already stored
        // in that file.
        super(context, name, factory, version);
    }

    /**
     * Usual entry point, opening base_lol at version 6 with no cursor factory. Building the helper
     * does not create or open the file; that waits for the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public BaseLOLHelper(Context context) {
        // nombreBdd and version are read at this moment, so a later change to the static version
        // only affects helpers constructed after it.
        super(context,nombreBdd,null,version);

    }

    /**
     * Creates the three tables and inserts the fixed seed data, both on a brand-new file and from
     * onUpgrade after the drops. Each CREATE TABLE assumes its table does not exist yet; run
     * against a file that still has them, the first statement would throw and the transaction
     * would roll back. Table names appear both as NIVEL and Nivel, and as JUEGO and Juego. SQLite
     * matches identifiers without regard to case, so both spellings reach the same table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Printed on every creation, including each rebuild from onUpgrade, so reseeding shows up
        // in the process output.
        System.out.println("onCreate BDD Helper");
        // bloqueado is an INTEGER flag, since SQLite has no boolean column type. In a freshly
        // created table the AUTOINCREMENT ids start at 1, and the nivel values in JUEGO depend on
        // that.
        db.execSQL("CREATE TABLE NIVEL (id INTEGER PRIMARY KEY AUTOINCREMENT, puntaje INTEGER, bloqueado INTEGER)");
        // Each row pairs two text keys, logo and sonido, with a clue text (pista), two INTEGER
        // flags seeded as 0, a dificultad value, and the id of the NIVEL row it belongs to. No
        // column has a UNIQUE or NOT NULL constraint, so repeated logo values are accepted, and
        // the seed below relies on that.
        db.execSQL("CREATE TABLE JUEGO (id INTEGER PRIMARY KEY AUTOINCREMENT,logo TEXT, sonido TEXT, pista TEXT, pista_bloqueada INTEGER, resuelto INTEGER, dificultad INTEGER, nivel INTEGER, FOREIGN KEY(nivel) REFERENCES NIVEL(id))");
        // Nothing in this schema references PISTA or is referenced by it; it receives exactly one
        // row.
        db.execSQL("CREATE TABLE PISTA (id INTEGER PRIMARY KEY AUTOINCREMENT, numero INTEGER)");
        // Nine NIVEL rows get ids 1 to 9 in insertion order. Only this first row is seeded with
        // bloqueado 0; ids 2 to 9 start at 1. The JUEGO inserts below use nivel values 1 through
        // 9, so these nine inserts must all stay for each of those values to name an existing row.
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,0)");
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,1)");
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,1)");
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,1)");
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,1)");
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,1)");
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,1)");
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,1)");
        // Ninth and last level, id 9, which the fifteen rows at the end of onCreate point to.
        db.execSQL("Insert into Nivel(puntaje,bloqueado) values(0,1)");
        // Gets id 1 no matter how many NIVEL rows came before, because each AUTOINCREMENT table
        // keeps its own sequence.
        db.execSQL("Insert into Pista(numero) values(1)");
        // First of 121 base rows, one per champion, in which logo and sonido hold the same key.
        // Ids follow statement order: this row gets id 1 and each following insert adds 1. A base
        // row's id is therefore its position in this list. The base rows spread over nivel 1 to 6
        // with dificultad between 1 and 3. Every seeded JUEGO row starts with pista_bloqueada 0
        // and resuelto 0.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('aatrox','aatrox','Su pasiva lo hace inmortal',0,0,2,2)");
        // A level-one row: id 2, dificultad 1, nivel 1. Rows are not grouped by level, and only
        // the nivel column records which level a row belongs to. A query for one level's rows must
        // filter on nivel, not on a range of ids.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('ahri','ahri','Es un zorro ancestral',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('akali','akali','Ninja prodigio de las artes marciales',0,0,3,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('alistar','alistar','La vaca',0,0,1,1)");
        // Values are inlined in the statement as SQL string literals. A clue containing an
        // apostrophe must write it as two single quotes, or the statement will not parse. Accented
        // letters, as in this clue, go into the TEXT column unchanged.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('amumu','amumu','Jungler llorón (emo)',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('anivia','anivia','El aguila y el huevo',0,0,2,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('annie','annie','Siempre juega con su osito',0,0,2,2)");
        // ashe gets id 8; a special row near the end reuses 'ashe' as its logo with a different
        // sonido and clue.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('ashe','ashe','Arquera de Freljord',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('blitzcrank','blitzcrank','Gran robot amarillo',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('brand','brand','Criatura envuelta en llamas',0,0,2,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('braum','braum','Soporte con puerta mágica como defensa',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('caitlyn','caitlyn','Sheriff de Piltover',0,0,2,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('cassiopeia','cassiopeia','Serpiente venenosa',0,0,3,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('chogath','chogath','Monstruo del Vacío',0,0,2,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('corki','corki','Aviador',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('darius','darius','Simbolo del poder de Noxus',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('diana','diana','Enviada de la luna',0,0,1,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('draven','draven','Hermano de Darius',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('drmundo','drmundo','Apodo: Loco de Zaun',0,0,1,1)");
        // elise gets id 20. The joke row later repeats this logo and clue, so a query on logo =
        // 'elise' alone returns two rows, ids 20 and 137.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('elise','elise','Reina arácnida',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('evelynn','evelynn','Asesina de las sombras',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('ezreal','ezreal','Adc con pelo rubio',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('fiddlesticks','fiddlesticks','Espantapájaros de la muerte',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('fiora','fiora','Duelista más importante de Demacia',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('fizz','fizz','El Pez',0,0,2,3)");
        // First row in the list with nivel 6, at id 26 with dificultad 3. Rows for the higher
        // levels are interleaved with lower ones all through the list.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('galio','galio','Gárgola con vida artificial',0,0,3,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('gangplank','gangplank','Hijo del capitán pirata',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('garen','garen','Apodo: Poder de Demacia',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('gnar','gnar','Eslabón perdido',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('gragas','gragas','Le gusta más beber que pelear',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('graves','graves','Quiere vengarse de Twisted Fate',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('hecarim','hecarim','Apodo: Sombra de la Guerra',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('heimerdinger','heimerdinger','Venerable Inventor',0,0,3,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('irelia','irelia','Capitana de la guardia de Jonia',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('janna','janna',' Hechicera de la tormenta',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('jarvaniv','jarvaniv','Príncipe de Demacia',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('jax','jax','El mejor duelista',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('jayce','jayce','Protector de Piltover',0,0,3,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('jinx','jinx','Apodo: Bala perdida',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('karma','karma','Es el alma de Jonia',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('karthus','karthus','Es un mortal obsesionado con la muerte',0,0,3,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('kassadin','kassadin','Humano consumido por el Vacío',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('katarina','katarina','Entrenada por los mejores asesinos de Noxus',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('kayle','kayle','Heroína más fuerte e inmortal',0,0,2,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('kennen','kennen','Ninja Guerrero de las Sombras',0,0,3,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('khazix','khazix','Depredador del Vacío',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('kogmaw','kogmaw','Sigue a sus enemigos después de muerto',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('leblanc','leblanc','Presidía la secta Rosa Negra',0,0,2,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('leesin','leesin','Apodo: Monje Ciego',0,0,3,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('leona','leona','Pantheon es su amigo de la infancia',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('lissandra','lissandra','Bruja de Hielo',0,0,1,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('lucian','lucian','Purificador negro',0,0,3,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('lulu','lulu','Siempre acompañada por Pix',0,0,1,2)");
        // lux gets id 54; its logo and clue are reused by the joke row with id 138.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('lux','lux','Puede controlar la luz a voluntad',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('malphite','malphite','Duro como la roca',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('malzahar','malzahar','Apodo: Profeta del Vacío',0,0,3,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('maokai','maokai','Árbol retorcido',0,0,2,6)");
        // maestroyi, id 58, comes after maokai, so the ids follow statement order rather than the
        // order of the names.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('maestroyi','maestroyi','Maestro del Wuju',0,0,2,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('missfortune','missfortune','Respetada cazadora de recompensas',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('mordekaiser','mordekaiser','Perdió su verdadero nombre y su pasado',0,0,2,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('morgana','morgana','Guerrera de las artes oscuras',0,0,2,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('nami','nami','Es una Sirena',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('nasus','nasus','Guardián de la Gran Biblioteca',0,0,3,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('nautilus','nautilus','Marinero de las profundidades',0,0,3,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('nidalee','nidalee','Cazadora Salvaje',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('nocturne','nocturne','Caza a los invocadores mientras duermen',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('nunu','nunu',' Su compañero se llama Willump',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('olaf','olaf','Vive sólo para el rugido del grito de batalla',0,0,3,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('orianna','orianna','Tiene una bola que actua como su mascota',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('pantheon','pantheon','Guerrero de rostro petreo',0,0,3,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('poppy','poppy','Su martillo se llama Whomper',0,0,2,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('quinn','quinn',' Su águila se llama Valor',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('rammus','rammus','Apodo: Armadurillo',0,0,3,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('renekton','renekton','Apodo de las fans: Reggaeton',0,0,2,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('rengar','rengar','Cazador de trofeos',0,0,1,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('riven','riven','Usa una espada rúnica de piedra negra rota',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('rumble','rumble','El más chiquito incluso entre los yordles',0,0,2,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('ryze','ryze','Lleva un pergamino a la espalda',0,0,1,5)");
        // sejuani gets id 79; the special row with id 161 reuses this logo.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('sejuani','sejuani','Su rival es Ashe',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('shaco','shaco','Payaso Siniestro',0,0,1,1)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('shen','shen','Ninja colega de Akali y Kennen',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('shyvana','shyvana','Hija de un dragon y un humano',0,0,1,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('singed','singed','Químico descendiente de un milenario linaje',0,0,3,3)");
        // sion gets id 84, with dificultad 3; its joke row, id 143, keeps the same logo, clue and
        // dificultad.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('sion','sion','Campeón No Muerto',0,0,3,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('sivir','sivir','Apodo: Señora de la Batalla',0,0,3,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('skarner','skarner','Escorpión de Cristal',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('sona','sona','Soporte que no puede hablar',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('soraka','soraka','Sanadora bendecida con la magia de las estrellas',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('swain','swain','Tiene una máscara y un pájaro en su hombro',0,0,1,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('syndra','syndra','Ataca con esferas oscuras',0,0,2,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('talon','talon','Apodo: Sombra de la Navaja',0,0,1,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('taric','taric','Practicante de magia de la tierra',0,0,1,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('teemo','teemo','Explorador veloz',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('thresh','thresh','Recoge almas',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('tristana','tristana','Tiradora experta con cohete',0,0,1,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('trundle','trundle','Fuerte y malvado trol',0,0,1,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('tryndamere','tryndamere','Esposo de Ashe',0,0,2,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('twistedfate','twistedfate','Maestro de las Cartas',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('twitch','twitch','Rata Mutante',0,0,1,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('udyr','udyr','Domina el poder de cuatro espíritus de animales',0,0,3,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('urgot','urgot','Es mitad hombre y mitad máquina',0,0,3,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('varus','varus','Guardian de un templo sagrado',0,0,1,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('vayne','vayne','Cazadora Nocturna',0,0,2,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('veigar','veigar','Pequeño Maestro del Mal',0,0,1,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('velkoz','velkoz','Ojo del Vacío',0,0,3,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('vi','vi','Oficial de guanteletes hextech gigantes',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('viktor','viktor','Tiene pasión por la ciencia y los inventos',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('vladimir','vladimir','Sediento de Sangre',0,0,1,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('volibear','volibear','Oso chamán del Trueno',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('warwick','warwick','Lobo feroz',0,0,1,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('wukong','wukong','Rey de los monos',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('xerath','xerath','Mago físicamente destrozado',0,0,2,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('xinzhao','xinzhao','Senescal de Demacia',0,0,1,2)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('yasuo','yasuo','Espadachín del Viento',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('yorick','yorick','Yorick Mori',0,0,2,6)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('zac','zac','Gela Gelatina',0,0,2,5)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('zed','zed','Apodo: Maestro de las Sombras',0,0,2,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('ziggs','ziggs','Dispara bombas',0,0,1,3)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('zilean','zilean','Guardián del Tiempo',0,0,1,4)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('zyra','zyra','Ataque con ayuda de plantas',0,0,1,4)");
        // Last base row: azir, id 121, placed after zyra. Every id up to 121 is a base row, and
        // the three blocks below start at 122.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('azir','azir','Emperador de las Arenas',0,0,1,4)");
        //Skins a partir de aqui
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('amumuelrobottriste','amumuelrobottriste','Skin robótica',0,0,1,7)");
        // Skin rows all use nivel 7 and keep logo equal to sonido, like the base rows. The block
        // runs from id 122, the insert just above, to id 136; this row is id 123.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('astroteemo','astroteemo','Skin espacial',0,0,1,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('brolaf','brolaf','Skin universitaria',0,0,1,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('dravenelsaqueadordealmas','dravenelsaqueadordealmas','Skin tenebrosa',0,0,1,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('finisimocaballerochogath','finisimocaballerochogath','Skin elegante',0,0,2,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('hecarimdearcadia','hecarimdearcadia','Skin de video juegos',0,0,2,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('jannalareporteradelclima','jannalareporteradelclima','Skin reportera',0,0,1,7)");
        // Only skin row seeded with dificultad 3, id 129; the other fourteen use 1 or 2.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('jaycemetalizado','jaycemetalizado','Skin metálico',0,0,3,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('khazixmecha','khazixmecha','Skin metálico',0,0,2,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('kogmawelreno','kogmawelreno','Skin de navidad',0,0,1,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('morganalallorona','morganalallorona','Skin de leyenda de terror',0,0,1,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('mundoejecutivo','mundoejecutivo','Skin de mundo trabajador',0,0,1,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('nocturneeternum','nocturneeternum','Skin legendaria',0,0,2,7)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('rumblesupergalactico','rumblesupergalactico','Skin espacial',0,0,2,7)");
        // Last skin row, id 136, closing a block of fifteen rows, all at nivel 7.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('zombiebrand','zombiebrand','Skin de Halloween',0,0,1,7)");
        //Skins de broma a partir de aqui -------------------------------------------------------------------------------------------------------------------------
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('elise','elisebroma','Reina arácnida',0,0,2,8)");
        // Joke rows all use nivel 8 and run from id 137 to 151; this row is id 138. Unlike the
        // blocks above, logo repeats a base champion's key and the clue is copied from that base
        // row, while sonido is a new key. Here logo 'lux' and its clue match base id 54.
        // dificultad is set per row and need not match the base row: elise has 1 at id 20 but 2 in
        // its joke row.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('lux','luxbroma','Puede controlar la luz a voluntad',0,0,1,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('nasus','nasusbroma','Guardián de la Gran Biblioteca',0,0,1,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('pantheon','pantheonbroma','Guerrero de rostro petreo',0,0,3,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('shaco','shacobroma','Payaso Siniestro',0,0,1,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('shen','shenbroma','Ninja colega de Akali y Kennen',0,0,2,8)");
        // sion joke row, id 143, matching base id 84 in logo, clue and dificultad 3.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('sion','sionbroma','Campeón No Muerto',0,0,3,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('twistedfate','twistedfatebroma','Maestro de las Cartas',0,0,2,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('twitch','twitchbroma','Rata Mutante',0,0,1,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('vi','vibroma','Oficial de guanteletes hextech gigantes',0,0,1,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('volibear','volibearbroma','Oso chamán del Trueno',0,0,1,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('wukong','wukongbroma','Rey de los monos',0,0,2,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('ziggs','ziggsbroma','Dispara bombas',0,0,1,8)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('zilean','zileanbroma','Guardián del Tiempo',0,0,2,8)");
        // Last joke row, id 151, the fifteenth at nivel 8.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('zyra','zyrabroma','Ataque con ayuda de plantas',0,0,2,8)");
        //Skins especiales a partir de aqui ----------------------------------------------------------------------------------------------------------------------------------------------------
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('aatrox','aatroxespecialtryndamere','Rival del esposo de ashe',0,0,1,9)");
        // Special rows all use nivel 9 and run from id 152 to 166; this row is id 153. As in the
        // joke block, logo reuses a base row's key, here 'ashe' from id 8. Unlike the joke block,
        // the clue is new text rather than a copy. Across all 166 seeded rows, sonido is the one
        // column whose value differs on every row.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('ashe','asheespecialsejuani','Los dos rivales son de Freljord',0,0,1,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('graves','gravesespecialnocturne','Sus habilidades oscurecen el campo de batalla',0,0,2,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('heimerdinger','heimerdingerespecialziggs','Amigos científicos',0,0,2,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('jinx','jinxespecialvi','Una lucha para la justicia y la otra por la demencia',0,0,1,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('lissandra','lissandraespecialbrand','Uno utiliza el poder de fuego y la otra de hielo',0,0,3,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('lucian','lucianespecialhecarim','Uno es de Demacia y el otro de las Islas de las Sombras ',0,0,1,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('maestroyi','maestroyiespecialwukong','Es el maestro de Wuju de otro campeón',0,0,2,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('rengar','rengarespecialkhazix','Cazadores rivales de la jungla',0,0,3,9)");
        // The sejuani special row gets id 161. Together with id 153, the logos 'ashe' and
        // 'sejuani' each match one base row and one special row.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('sejuani','sejuaniespecialashe','Rivales por liderar Freljord',0,0,2,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('sivir','sivirespecialrenekton','Los dos campeones son de Shurima',0,0,2,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('trundle','trundleespecialvolibear','Uno es un trol y el otro un oso',0,0,3,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('xerath','xerathespecialsyndra','Uno es un mago de Shurima y la otra de Jonia',0,0,1,9)");
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('yasuo','yasuoespecialmaestroyi','Espadachín de Jonia',0,0,2,9)");
        // Last seed row, id 166: 121 base rows plus three blocks of fifteen. A row appended after
        // this gets id 167 on a fresh database. An insert placed earlier shifts the id of every
        // row that follows it.
        db.execSQL("Insert into Juego(logo,sonido,pista,pista_bloqueada,resuelto,dificultad,nivel) values('zed','zedespecialshen','Dos nijas rivales por la lucha del más poderoso',0,0,1,9)");
    }

    /**
     * Ignores oldVersion and newVersion and rebuilds from nothing, so a jump from 4 to 6 ends in
     * the same state as one from 5 to 6, or a fresh install. Every puntaje, bloqueado, resuelto
     * and pista_bloqueada value written since the last seeding goes back to its seed value. The
     * framework calls this only when the stored version is below the requested one. It records the
     * new version after this returns, within the same transaction.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //Elimina si existe y vuelve a crear
        db.execSQL("DROP TABLE IF EXISTS JUEGO");
        // JUEGO, whose nivel column references NIVEL, is dropped first, then NIVEL. IF EXISTS
        // keeps each drop from throwing when that table is absent from the file, which would
        // otherwise roll back the whole upgrade.
        db.execSQL("DROP TABLE IF EXISTS NIVEL");
        // PISTA is dropped as well, so its single row returns to numero 1 when onCreate reseeds
        // it.
        db.execSQL("DROP TABLE IF EXISTS PISTA");
        // Reuses onCreate for the rebuild, which needs all three drops to have run first, because
        // its CREATE TABLE statements have no IF NOT EXISTS. Dropping an AUTOINCREMENT table also
        // removes its entry from sqlite_sequence. The recreated rows therefore get ids from 1
        // again, and the seeded nivel values still line up with the NIVEL ids 1 to 9.
        onCreate(db);
    }
}
