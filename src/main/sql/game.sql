-- The bundled game catalogue, built into assets/database/game.db. The tables are those that Room
-- creates for BrowseDatabase's entities; user_version is the database version.
CREATE TABLE game_category (id INTEGER NOT NULL, name TEXT NOT NULL, PRIMARY KEY(id));
CREATE TABLE game (id INTEGER NOT NULL, name TEXT NOT NULL, pkgName TEXT NOT NULL, icon TEXT NOT NULL, typeId INTEGER NOT NULL, tags TEXT NOT NULL, PRIMARY KEY(id));
CREATE TABLE search_log (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL, body TEXT NOT NULL, type INTEGER NOT NULL, extra TEXT);
INSERT INTO game_category (id, name) VALUES (1, '动作'), (2, '角色扮演'), (3, '竞技'), (4, '休闲');
-- 30 games a type, 120 in all: ids 1 to 120, each type's games spread over the whole list
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 120)
INSERT INTO game (id, name, pkgName, icon, typeId, tags)
SELECT i,
       (SELECT name FROM game_category WHERE id = (i - 1) % 4 + 1) || '游戏' || printf('%03d', i),
       'com.game.catalogue' || printf('%03d', i),
       'file:///android_asset/icon/type_' || ((i - 1) % 4 + 1) || '.png',
       (i - 1) % 4 + 1,
       (SELECT name FROM game_category WHERE id = (i - 1) % 4 + 1) || CASE WHEN i % 5 = 0 THEN ',热门' ELSE '' END
FROM n;
PRAGMA user_version = 1;
